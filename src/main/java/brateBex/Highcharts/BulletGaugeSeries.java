/*
 * Describes a bullet gauge series built on GaugeOptions. It holds an optional double marker value
 * and three colour strings, and the no-argument constructor sets its series type to "bulletgauge".
 * The marker value is a runtime Nullable kept by value: InitStructFields and the constructor give
 * it a fresh empty instance, while CloneStructFields and both accessors copy it so no two owners
 * share one object. The nested __Attrib singleton describes the type, four properties, fields and
 * eight accessors to the runtime, and _GetType returns it. Serialization writes the default
 * fields, then fires FormatterServices' end event, rethrowing failures unchecked.
 */
package brateBex.Highcharts;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

@SuppressWarnings("all")
public class BulletGaugeSeries extends GaugeOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily resolved Class shared by _GetType and writeObject.
	 */
	private static java.lang.Class bulletGaugeSeriesClass = null;
	
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// The Class is resolved by name on first use and cached. Concurrent first calls may
		// both run forName and store the same Class.
		// Only an exact BulletGaugeSeries gets this metadata. Subclasses get null unless they
		// override.
		if ((bulletGaugeSeriesClass == null ? (bulletGaugeSeriesClass = java.lang.Class.forName("brateBex.Highcharts.BulletGaugeSeries")) : bulletGaugeSeriesClass) == this.getClass())
			return BulletGaugeSeries.__Attrib._INSTANCE;
		return null;
	}
	
	/**
	 * Runs after the base clone step so the copy gets its own marker-value object; without it the
	 * clone and the original would share and change one Nullable.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		this._gaugeMarkerValue = (Nullable_1) this._gaugeMarkerValue.__Clone__();
	}
	
	/**
	 * After the base fields are set up, gives the marker value a new empty Nullable of Double,
	 * resolved through this type's metadata.
	 */
	protected void InitStructFields()
	{
		super.InitStructFields();
		this._gaugeMarkerValue = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", BulletGaugeSeries.__Attrib._INSTANCE, 0));
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Never handed out directly: reads and writes go through clones, so only this object holds the
	 * stored instance.
	 */
	private Nullable_1 _gaugeMarkerValue;
	
	public final Nullable_1 get_gaugeMarkerValue()
	{
		// Returns a clone, so changing the returned Nullable leaves this series unchanged.
		return (Nullable_1) this._gaugeMarkerValue.__Clone__();
	}
	
	public final void set_gaugeMarkerValue(final Nullable_1 value)
	{
		// Copies a clone of the argument into the existing instance instead of replacing the
		// reference, so the field keeps its identity. A null argument throws NullPointerException
		// at __Clone__.
		this._gaugeMarkerValue.__Copy__((Nullable_1) value.__Clone__());
	}
	
	/**
	 * The colour strings below are stored and returned exactly as given, with no format check.
	 */
	private String _gaugeMarkerColor;
	
	public final String get_gaugeMarkerColor()
	{
		return this._gaugeMarkerColor;
	}
	
	public final void set_gaugeMarkerColor(final String value)
	{
		this._gaugeMarkerColor = value;
	}
	
	private String _gaugeMarkerBorderColor;
	
	public final String get_gaugeMarkerBorderColor()
	{
		return this._gaugeMarkerBorderColor;
	}
	
	public final void set_gaugeMarkerBorderColor(final String value)
	{
		this._gaugeMarkerBorderColor = value;
	}
	
	private String _borderColor;
	
	public final String get_borderColor()
	{
		return this._borderColor;
	}
	
	public final void set_borderColor(final String value)
	{
		this._borderColor = value;
	}
	
	
	/**
	 * Uses the same order as the other series: default fields, then the end event for this class;
	 * checked failures, including ClassNotFoundException from forName, leave through
	 * rethrowChecked.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, bulletGaugeSeriesClass == null ? (bulletGaugeSeriesClass = java.lang.Class.forName("brateBex.Highcharts.BulletGaugeSeries")) : bulletGaugeSeriesClass);
		}
		catch (final java.lang.Throwable exception)
		{
			throw rethrowChecked(exception);
		}
	}
	
	
	/**
	 * Builds the marker value directly instead of calling InitStructFields. It then sets the type
	 * through the inherited set_type_ accessor, which is why this comes after super() has built
	 * the base.
	 */
	public BulletGaugeSeries()
	{
		super();
		this._gaugeMarkerValue = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", BulletGaugeSeries.__Attrib._INSTANCE, 0));
		this._gaugeMarkerColor = null;
		this._gaugeMarkerBorderColor = null;
		this._borderColor = null;
		
		this.set_type_("bulletgauge");
	}
	
	/**
	 * Assigns none of this class's fields; they keep whatever the base constructor and Java
	 * defaults leave.
	 */
	public BulletGaugeSeries(ITypeable v)
	{
		super(v);
	}
	
	/**
	 * Rethrows without wrapping; the erased cast lets checked exceptions escape a method that
	 * declares none.
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrowChecked(java.lang.Throwable t) throws T {
		  throw (T)t;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Shared metadata singleton, also passed to GetResolvableType when the marker-value
		 * Nullable is created.
		 */
		public static final brateBex.Highcharts.BulletGaugeSeries.__Attrib _INSTANCE = new brateBex.Highcharts.BulletGaugeSeries.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.BulletGaugeSeries",
				"brateBex",
				1,
				null,
				null,
				null
			);
			
			
			// Only a base type is recorded here; unlike BubbleSeries, no interface list is added.
			this.addBaseType("brateBex.Highcharts.GaugeOptions");
			
		}
		
		public void createConstructorData()
		{
			this.addConstructorData(
				".ctor",
				6150, 0,
				null, 
				null, 
				new ParameterInfo[] {
					null,
				},
				null);
			
		}
		
		public void createPropertyData()
		{
			// The type string for the Nullable property must match the one used with
			// GetResolvableType and in createFieldData; each accessor string here is a key that
			// createMethodData resolves.
			this.addPropertyData("gaugeMarkerValue", "System.Nullable`1[System.Double]", 0, "get_gaugeMarkerValue", "set_gaugeMarkerValue", null, null);
			this.addPropertyData("gaugeMarkerColor", "System.String", 0, "get_gaugeMarkerColor", "set_gaugeMarkerColor", null, null);
			this.addPropertyData("gaugeMarkerBorderColor", "System.String", 0, "get_gaugeMarkerBorderColor", "set_gaugeMarkerBorderColor", null, null);
			this.addPropertyData("borderColor", "System.String", 0, "get_borderColor", "set_borderColor", null, null);
			
		}
		
		public void createFieldData()
		{
			this.addFieldData(
				"_gaugeMarkerValue",
				"_gaugeMarkerValue",
				"System.Nullable`1[System.Double]",
				1,
				null);
			this.addFieldData(
				"_gaugeMarkerColor",
				"_gaugeMarkerColor",
				"System.String",
				1,
				null);
			this.addFieldData(
				"_gaugeMarkerBorderColor",
				"_gaugeMarkerBorderColor",
				"System.String",
				1,
				null);
			this.addFieldData(
				"_borderColor",
				"_borderColor",
				"System.String",
				1,
				null);
			
		}
		
		public void createReflectionCache()
		{
			this.InitReflectionCache(1, 0);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// This order fixes the final CreateMethodData argument for each accessor: marker value
			// get and set 0 and 1, marker colour 2 and 3, marker border colour 4 and 5, border
			// colour 6 and 7.
			return new String[] {"get_gaugeMarkerValue", "set_gaugeMarkerValue", "get_gaugeMarkerColor", "set_gaugeMarkerColor", "get_gaugeMarkerBorderColor", "set_gaugeMarkerBorderColor", "get_borderColor", "set_borderColor"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			
			// Keys are lower-cased accessor names. Each test matches one unique name, so their
			// order does not matter, and any other key falls through to null.
			if (methodName.equals("get_bordercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_borderColor",
						"get_borderColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							this.createParameterInfo(null, "System.String", 0, 0, null),
						},
						null, 0, 0, 6),
				};
			if (methodName.equals("get_gaugemarkerbordercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_gaugeMarkerBorderColor",
						"get_gaugeMarkerBorderColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							this.createParameterInfo(null, "System.String", 0, 0, null),
						},
						null, 0, 0, 4),
				};
			if (methodName.equals("get_gaugemarkercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_gaugeMarkerColor",
						"get_gaugeMarkerColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							this.createParameterInfo(null, "System.String", 0, 0, null),
						},
						null, 0, 0, 2),
				};
			if (methodName.equals("get_gaugemarkervalue"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_gaugeMarkerValue",
						"get_gaugeMarkerValue", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							this.createParameterInfo(null, "System.Nullable`1[System.Double]", 0, 0, null),
						},
						null, 0, 0, 0),
				};
			if (methodName.equals("set_bordercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_borderColor",
						"set_borderColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							null,
							this.createParameterInfo("value", "System.String", 1, 0, null),
						},
						null, 0, 0, 7),
				};
			if (methodName.equals("set_gaugemarkerbordercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_gaugeMarkerBorderColor",
						"set_gaugeMarkerBorderColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							null,
							this.createParameterInfo("value", "System.String", 1, 0, null),
						},
						null, 0, 0, 5),
				};
			if (methodName.equals("set_gaugemarkercolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_gaugeMarkerColor",
						"set_gaugeMarkerColor", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							null,
							this.createParameterInfo("value", "System.String", 1, 0, null),
						},
						null, 0, 0, 3),
				};
			// The parameter's type string is the same generic name that the field and property
			// metadata use for the marker value.
			if (methodName.equals("set_gaugemarkervalue"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_gaugeMarkerValue",
						"set_gaugeMarkerValue", 
						2054, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							null,
							this.createParameterInfo("value", "System.Nullable`1[System.Double]", 1, 0, null),
						},
						null, 0, 0, 1),
				};
			// Names given in mixed case, or names not listed above, yield null.
			return null;
		}
	}
}
