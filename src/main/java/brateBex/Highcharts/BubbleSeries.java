/*
 * Describes a bubble chart series: a BubbleOptions subclass that holds a series type string, set
 * to "bubble" by the no-argument constructor, and can turn an optional integer transparency into
 * its marker's fill opacity. The nested __Attrib singleton gives the runtime reflection metadata
 * for the type, its one property, its fields and three public methods, and _GetType hands that
 * singleton out. Serialization writes the default fields, then raises FormatterServices' end
 * event, and rethrows any failure unchecked.
 */
package brateBex.Highcharts;

import Microsoft.VisualBasic.Information;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Helpers.AttributeHelper;

import system.IClrInt;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

@SuppressWarnings("all")
public class BubbleSeries extends BubbleOptions implements ITypeableImplementable, Cloneable, ITransparentSeries
{
	/**
	 * Cached Class for this type, shared by _GetType and writeObject, so Class.forName runs only
	 * while it is still null.
	 */
	private static java.lang.Class bubbleSeriesClass = null;
	
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// The cached Class is compared with getClass(), so only an exact BubbleSeries gets the
		// __Attrib metadata and any subclass gets null. A failed forName surfaces as the declared
		// ClassNotFoundException.
		if ((bubbleSeriesClass == null ? (bubbleSeriesClass = java.lang.Class.forName("brateBex.Highcharts.BubbleSeries")) : bubbleSeriesClass) == this.getClass())
			return BubbleSeries.__Attrib._INSTANCE;
		return null;
	}
	
	/**
	 * Compile-time constant that createFieldData registers with the reflection metadata alongside
	 * _type.
	 */
	private static final int NonOpaque = 15;
	
	/**
	 * An explicit serialization id stops Java from deriving one from the class shape; the bullet
	 * gauge and heatmap series declare the same value.
	 */
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	private String _type;
	
	/**
	 * Reflection reaches this as get_type_ through the mapping in __Attrib.createMethodData, so
	 * renaming it means changing the string there too.
	 */
	public final String get_type_$LSystem_String$$$BubbleSeries$$()
	{
		return this._type;
	}
	
	public final void set_type_$V$BubbleSeries$LSystem_String$$$(final String value)
	{
		this._type = value;
	}
	
	/**
	 * A marker is created whenever none exists, even when transparency is empty; fill opacity
	 * changes only when transparency has a value. A null argument throws NullPointerException at
	 * get_HasValue.
	 */
	public void SetTransparency(final Nullable_1 transparency)
	{
		if (Information.IsNothing(this.get_marker()))
		{
			this.set_marker(new Marker());
		}
		
		if (transparency.get_HasValue())
		{
			ValueType value = transparency.get_Value();
			// A null boxed value reads as 0 and so takes the opaque branch.
			int e = value == null ? 0 : ((IClrInt) value).getValue();
			if (e != 0)
			{
				// For a nonzero value such as 40, the integer is read again through the runtime's
				// explicit Nullable-to-Int32 conversion of a clone of the argument, and
				// AttributeHelper.GetAlphaTransperency's result for it becomes the fill opacity.
				ValueType converted = Nullable_1.op_Explicit((Nullable_1) transparency.__Clone__(), GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", BubbleSeries.__Attrib._INSTANCE, 1));
				int t = converted == null ? 0 : ((IClrInt) converted).getValue();
				this.get_marker().set_fillOpacity(AttributeHelper.GetAlphaTransperency(t));
			}
			else
			{
				// zero transparency means a fully opaque fill
				this.get_marker().set_fillOpacity(Nullable_1.op_Implicit(Boxer.Box(1.0), GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", BubbleSeries.__Attrib._INSTANCE, 0)));
			}
		}
	}
	
	
	/**
	 * Default fields are written first and the end-of-serialization event second; I/O errors and a
	 * ClassNotFoundException from forName are all caught and rethrown unchecked.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, bubbleSeriesClass == null ? (bubbleSeriesClass = java.lang.Class.forName("brateBex.Highcharts.BubbleSeries")) : bubbleSeriesClass);
		}
		catch (final java.lang.Throwable exception)
		{
			throw rethrowChecked(exception);
		}
	}
	
	
	/**
	 * The explicit null is overwritten at once, so every instance built this way starts with type
	 * "bubble".
	 */
	public BubbleSeries()
	{
		super();
		this._type = null;
		
		this._type = "bubble";
	}
	
	/**
	 * This constructor does not assign _type, so it keeps Java's default null, unlike the
	 * no-argument form.
	 */
	public BubbleSeries(ITypeable v)
	{
		super(v);
	}
	
	/**
	 * Throws any Throwable without wrapping: the cast to T is erased, so a checked exception
	 * escapes undeclared; the RuntimeException return type only lets callers write throw
	 * rethrowChecked(...).
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrowChecked(java.lang.Throwable t) throws T {
		  throw (T)t;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * Single metadata instance, created when __Attrib is initialised and used by _GetType and
		 * by the GetResolvableType calls above.
		 */
		public static final brateBex.Highcharts.BubbleSeries.__Attrib _INSTANCE = new brateBex.Highcharts.BubbleSeries.__Attrib();
		
		public static final long versionSignature = 1355918497L;
		
		public void createTypeData()
		{
			this.addTypeData("brateBex.Highcharts.BubbleSeries",
				"brateBex",
				1,
				null,
				null,
				null
			);
			
			
			this.addBaseType("brateBex.Highcharts.BubbleOptions");
			// Mirrors the implements clause of BubbleSeries; the two lists must stay in step.
			this.addInterfaces(new String[]{"brateBex.Highcharts.ITransparentSeries"});
			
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
			// The accessor strings get_type_ and set_type_ are the keys that createMethodData
			// resolves to the mangled Java method names.
			this.addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
			
		}
		
		public void createFieldData()
		{
			this.addFieldData(
				"NonOpaque",
				"NonOpaque",
				"System.Int32",
				32849,
				null);
			this.addFieldData(
				"_type",
				"_type",
				"System.String",
				1,
				null);
			
		}
		
		public void createReflectionCache()
		{
			this.InitReflectionCache(2, 0);
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			// Each method's position here equals the last argument given to its CreateMethodData:
			// get_type_ 0, set_type_ 1, SetTransparency 2.
			return new String[] {"get_type_", "set_type_", "SetTransparency"};
		}
		
		@Override
		protected MethodData[] createMethodData(String methodName)
		{
			
			// Keys are matched in lower case, so SetTransparency is found only as
			// "settransparency"; any unknown name returns null.
			if (methodName.equals("get_type_"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"get_type_",
						"get_type_$LSystem_String$$$BubbleSeries$$", 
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
			if (methodName.equals("set_type_"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"set_type_",
						"set_type_$V$BubbleSeries$LSystem_String$$$", 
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
			if (methodName.equals("settransparency"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"SetTransparency",
						"SetTransparency", 
						870, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							null,
							this.createParameterInfo("transparency", "System.Nullable`1[System.Int32]", 1, 0, null),
						},
						null, 0, 0, 2),
				};
			return null;
		}
	}
}
