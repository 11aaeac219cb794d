/*
 * Describes a heatmap series on cartesian axes as a PlotSeriesOptions subclass holding three
 * strings: borderColor, borderWidth and nullColor. The accessors store and return these strings
 * unchanged, and unlike the bubble and bullet gauge series, neither constructor assigns a series
 * type. The nested __Attrib singleton publishes the type, three properties, three fields and six
 * accessors for runtime reflection, and _GetType hands it out. Serialization writes the default
 * fields, then signals FormatterServices, with any failure rethrown unchecked.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

@SuppressWarnings("all")
public class CartesianHeatmap extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Lazily filled Class shared by _GetType and writeObject, so forName runs only while it is
	 * null.
	 */
	private static java.lang.Class cartesianHeatmapClass = null;
	
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// The Class is found by name on the first call and cached afterwards. Racing first
		// calls may each run forName but store the same Class.
		// Metadata is returned only for an exact CartesianHeatmap. A subclass receives null
		// unless it overrides this method.
		if ((cartesianHeatmapClass == null ? (cartesianHeatmapClass = java.lang.Class.forName("brateBex.Highcharts.CartesianHeatmap")) : cartesianHeatmapClass) == this.getClass())
			return CartesianHeatmap.__Attrib._INSTANCE;
		return null;
	}
	
	/**
	 * A fixed id keeps serialized forms compatible when fields change; the other two series
	 * declare the same value.
	 */
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	/**
	 * All three fields are held as plain strings and reach the accessors untouched.
	 */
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
	 * The width is kept as a String, so any text is accepted and no numeric check is made.
	 */
	private String _borderWidth;
	
	public final String get_borderWidth()
	{
		return this._borderWidth;
	}
	
	public final void set_borderWidth(final String value)
	{
		this._borderWidth = value;
	}
	
	private String _nullColor;
	
	public final String get_nullColor()
	{
		return this._nullColor;
	}
	
	public final void set_nullColor(final String value)
	{
		this._nullColor = value;
	}
	
	
	/**
	 * Writes the default fields, then raises the end-of-serialization event with the cached Class.
	 * Any Throwable, including a ClassNotFoundException from forName, is rethrown unchecked.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, cartesianHeatmapClass == null ? (cartesianHeatmapClass = java.lang.Class.forName("brateBex.Highcharts.CartesianHeatmap")) : cartesianHeatmapClass);
		}
		catch (final java.lang.Throwable exception)
		{
			throw rethrowChecked(exception);
		}
	}
	
	
	/**
	 * Sets the three strings to null explicitly; no series type is set here.
	 */
	public CartesianHeatmap()
	{
		super();
		this._borderColor = null;
		this._borderWidth = null;
		this._nullColor = null;
	}
	
	/**
	 * Assigns none of this class's fields, leaving them at Java's default null.
	 */
	public CartesianHeatmap(ITypeable v)
	{
		super(v);
	}
	
	/**
	 * Throws the given Throwable as is; erasure of T lets a checked exception pass undeclared.
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrowChecked(java.lang.Throwable t) throws T {
		  throw (T)t;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single metadata instance that _GetType returns for exact CartesianHeatmap objects.
		 */
		public static final brateBex.Highcharts.CartesianHeatmap.__Attrib _INSTANCE = new brateBex.Highcharts.CartesianHeatmap.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.CartesianHeatmap",
				"brateBex",
				1,
				null,
				null,
				null
			);
			
			
			// Only the base type is recorded; this series declares no interfaces.
			this.addBaseType("brateBex.Highcharts.PlotSeriesOptions");
			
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
			// The getter and setter strings on each property are the keys that createMethodData
			// answers to.
			this.addPropertyData("borderColor", "System.String", 0, "get_borderColor", "set_borderColor", null, null);
			this.addPropertyData("borderWidth", "System.String", 0, "get_borderWidth", "set_borderWidth", null, null);
			this.addPropertyData("nullColor", "System.String", 0, "get_nullColor", "set_nullColor", null, null);
			
		}
		
		/**
		 * Field names must match the Java fields exactly, while property names drop the leading
		 * underscore.
		 */
		public void createFieldData()
		{
			this.addFieldData(
				"_borderColor",
				"_borderColor",
				"System.String",
				1,
				null);
			this.addFieldData(
				"_borderWidth",
				"_borderWidth",
				"System.String",
				1,
				null);
			this.addFieldData(
				"_nullColor",
				"_nullColor",
				"System.String",
				1,
				null);
			
		}
		
		/**
		 * This order sets the final CreateMethodData argument: borderColor get and set 0 and 1,
		 * borderWidth 2 and 3, nullColor 4 and 5. This class leaves createReflectionCache to
		 * TypeInfo.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {"get_borderColor", "set_borderColor", "get_borderWidth", "set_borderWidth", "get_nullColor", "set_nullColor"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			
			// Keys arrive in lower case; each test returns a one-element array describing the
			// matching accessor.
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
						null, 0, 0, 0),
				};
			if (methodName.equals("get_borderwidth"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_borderWidth",
						"get_borderWidth", 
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
			if (methodName.equals("get_nullcolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_nullColor",
						"get_nullColor", 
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
						null, 0, 0, 1),
				};
			if (methodName.equals("set_borderwidth"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_borderWidth",
						"set_borderWidth", 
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
			if (methodName.equals("set_nullcolor"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_nullColor",
						"set_nullColor", 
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
			// Unknown or mixed-case names return null.
			return null;
		}
	}
}
