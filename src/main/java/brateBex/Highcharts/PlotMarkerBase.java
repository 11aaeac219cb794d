/*
 * Holds a chart marker's options (color, mouse events, id, label and a nullable integer z-index)
 * behind get_/set_ accessors, and describes them to a reflection layer through the nested __Attrib
 * singleton. _GetType hands out that singleton. Its create* methods register the type,
 * constructor, properties, fields and per-method metadata, and the color property's entry names
 * propAttr_22 as the source of its XPathAttribute. The z-index lives in a struct-like Nullable_1
 * that the accessors and CloneStructFields handle through __Clone__ and __Copy__ rather than plain
 * assignment. Serialization writes the default fields, then raises FormatterServices'
 * end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.Attributes.XPathAttribute;

import system.GenericParameterType;
import system.Nullable_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class PlotMarkerBase
	extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Filled lazily with this class's Class object by _GetType or writeObject, so later calls skip
	 * the Class.forName lookup.
	 */
	private static Class thisClass;
	/**
	 * Yields the shared __Attrib metadata only when the runtime class is exactly PlotMarkerBase,
	 * so a subclass instance gets null from this method. A failing Class.forName surfaces as the
	 * declared ClassNotFoundException.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		// Type info is only returned for this exact class, not for subclasses
		if ((thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.PlotMarkerBase"))) == this.getClass())
		{
			return __Attrib._INSTANCE;
		}
		
		return null;
	}

	/**
	 * Reflection metadata for PlotMarkerBase, held as one static instance; each create* method
	 * feeds names and type strings into the inherited TypeInfo registration calls.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Resolved XPathAttribute Type, looked up on the first propAttr_22 call and reused on
		 * later calls.
		 */
		private static Type _xPathAttributeType;

			public void createTypeData()
			{
				addTypeData("brateBex.Highcharts.PlotMarkerBase", "brateBex", 1, null, null, null);
				this.addBaseType("System.Object");
			}

			public void createConstructorData()
			{
				this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
			}

			// Attributes of the color property
			public Object[] propAttr_22(Type __attribType, boolean inherited)
			{
				// The result always has exactly one slot; when the requested type does not match,
				// that slot stays null rather than the array being empty.
				Object[] attribs = new Object [1];
				
				// Matches when the requested attribute type is XPathAttribute itself or a
				// supertype it can be assigned to.
				boolean _match__0 = __attribType.IsAssignableFrom(_xPathAttributeType == null ? (_xPathAttributeType = Type.GetType("brateBex.Highcharts.Attributes.XPathAttribute", true)) : _xPathAttributeType);
				if (_match__0)
				{
					// A non-inherited query yields the attribute carrying the marker color's
					// XPath; an inherited query with a non-null type yields a boxed true instead
					// of an attribute object.
					if(!inherited)
						attribs[0] = new XPathAttribute("/Theme/Body/ChartCanvas/Marker/Color/@Value");
					else if (__attribType != null)
						attribs[0] = Boxer.Box(true);
				}
				return attribs;
			}

			public void createPropertyData()
			{
				// Only color names an attribute provider, and it refers to propAttr_22 by that
				// method's name as a string.
				addPropertyData("color", "System.String", 0, "get_color", "set_color", null, "propAttr_22");
				addPropertyData("events", "brateBex.Highcharts.MouseEvents", 0, "get_events", "set_events", null, null);
				addPropertyData("id", "System.String", 0, "get_id", "set_id", null, null);
				addPropertyData("label", "brateBex.Highcharts.PlotLabel", 0, "get_label", "set_label", null, null);
				// The Nullable`1[System.Int32] type string matches the Int32 Nullable_1 that the
				// constructor builds for the zIndex field.
				addPropertyData("zIndex", "System.Nullable`1[System.Int32]", 0, "get_zIndex", "set_zIndex", null, null);
			}

			public void createFieldData()
			{
				addFieldData("_color", "_color", "System.String", 1, null);
				addFieldData("_events", "_events", "brateBex.Highcharts.MouseEvents", 1, null);
				addFieldData("_id", "_id", "System.String", 1, null);
				addFieldData("_label", "_label", "brateBex.Highcharts.PlotLabel", 1, null);
				addFieldData("_zIndex", "_zIndex", "System.Nullable`1[System.Int32]", 1, null);
			}

			public void createReflectionCache()
			{
				InitReflectionCache(1, 0);
			}

			/**
			 * The order of this list matches the last argument passed to CreateMethodData:
			 * get_color is 0, set_color 1, get_events 2, and so on up to set_zIndex at 9.
			 */
			protected String[] GetNonPrivateMethodsNames()
			{
				return new String[] {"get_color", "set_color", "get_events", "set_events", "get_id", "set_id", "get_label", "set_label", "get_zIndex", "set_zIndex"};
			}


			/**
			 * Builds metadata for one accessor by key, or returns null for an unknown key. Keys
			 * are compared case-sensitively against lowercase text, so the zIndex accessors match
			 * only as get_zindex and set_zindex, while the names they register keep their camel
			 * case. A getter's single ParameterInfo slot carries its result type; a setter leaves
			 * slot 0 null and describes its value parameter in slot 1.
			 */
			protected MethodData[] createMethodData(String key)
			{
				if (key.equals("get_color"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.String", 0, 0, gens);
					mds[0] = CreateMethodData("get_color", "get_color", 2054, 0, null, null, "", parms, gens, 0, 0, 0);
					return mds;
				}
				else if (key.equals("get_events"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "brateBex.Highcharts.MouseEvents", 0, 0, gens);
					mds[0] = CreateMethodData("get_events", "get_events", 2054, 0, null, null, "", parms, gens, 0, 0, 2);
					return mds;
				}
				else if (key.equals("get_id"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.String", 0, 0, gens);
					mds[0] = CreateMethodData("get_id", "get_id", 2054, 0, null, null, "", parms, gens, 0, 0, 4);
					return mds;
				}
				else if (key.equals("get_label"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "brateBex.Highcharts.PlotLabel", 0, 0, gens);
					mds[0] = CreateMethodData("get_label", "get_label", 2054, 0, null, null, "", parms, gens, 0, 0, 6);
					return mds;
				}
				else if (key.equals("get_zindex"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.Nullable`1[System.Int32]", 0, 0, gens);
					mds[0] = CreateMethodData("get_zIndex", "get_zIndex", 2054, 0, null, null, "", parms, gens, 0, 0, 8);
					return mds;
				}
				else if (key.equals("set_color"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.String", 1, 0, gens);
					mds[0] = CreateMethodData("set_color", "set_color", 2054, 0, null, null, "", parms, gens, 0, 0, 1);
					return mds;
				}
				else if (key.equals("set_events"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "brateBex.Highcharts.MouseEvents", 1, 0, gens);
					mds[0] = CreateMethodData("set_events", "set_events", 2054, 0, null, null, "", parms, gens, 0, 0, 3);
					return mds;
				}
				else if (key.equals("set_id"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.String", 1, 0, gens);
					mds[0] = CreateMethodData("set_id", "set_id", 2054, 0, null, null, "", parms, gens, 0, 0, 5);
					return mds;
				}
				else if (key.equals("set_label"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "brateBex.Highcharts.PlotLabel", 1, 0, gens);
					mds[0] = CreateMethodData("set_label", "set_label", 2054, 0, null, null, "", parms, gens, 0, 0, 7);
					return mds;
				}
				else if (key.equals("set_zindex"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.Nullable`1[System.Int32]", 1, 0, gens);
					mds[0] = CreateMethodData("set_zIndex", "set_zIndex", 2054, 0, null, null, "", parms, gens, 0, 0, 9);
					return mds;
				}
				return null;
			}
	}
	private String color;
	private MouseEvents events;
	private String id;
	private PlotLabel label;
	/**
	 * Wrapper for the optional Int32 z-index. The accessors and CloneStructFields pass it through
	 * __Clone__ and __Copy__ instead of sharing this instance with callers or copies.
	 */
	private Nullable_1 zIndex;
	
	/**
	 * versionSignature repeats the value held by __Attrib.versionSignature.
	 */
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public final String get_color()
	{
		return this.color;
	}

	public final void set_color(String value)
	{
		this.color = value;
	}

	public final MouseEvents get_events()
	{
		return this.events;
	}

	public final void set_events(MouseEvents value)
	{
		this.events = value;
	}

	public final String get_id()
	{
		return this.id;
	}

	public final void set_id(String value)
	{
		this.id = value;
	}

	public final PlotLabel get_label()
	{
		return this.label;
	}

	public final void set_label(PlotLabel value)
	{
		this.label = value;
	}

	/**
	 * Hands callers the __Clone__ result rather than the stored wrapper. This throws
	 * NullPointerException if zIndex was never created.
	 */
	public final Nullable_1 get_zIndex()
	{
		return (Nullable_1) this.zIndex.__Clone__();
	}

	/**
	 * Clones the incoming value, then writes it into the existing zIndex object with __Copy__
	 * instead of replacing the reference. A null value fails at the __Clone__ call.
	 */
	public final void set_zIndex(Nullable_1 value)
	{
		Nullable_1 valueCopy = (Nullable_1) value.__Clone__();
		this.zIndex.__Copy__(valueCopy);
	}

	/**
	 * Runs after a clone and gives the copy its own zIndex wrapper. Without this line, the field
	 * copied from the original would point to the same Nullable_1, and because set_zIndex writes
	 * into that object in place, a change through either object would show in both.
	 */
	protected void CloneStructFields()
	{
		super.CloneStructFields();
		zIndex = (Nullable_1) zIndex.__Clone__();
	}

	/**
	 * Writes the fields with default serialization first, then signals the end-of-serialization
	 * event with this class as the type. Any failure, checked IOException included, leaves
	 * unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.PlotMarkerBase")));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts each reference option as null and builds zIndex as a Nullable_1 for Int32, resolved
	 * through this type's own metadata.
	 */
	public PlotMarkerBase()
	{
		super();
		this.color = null;
		this.events = null;
		this.id = null;
		this.label = null;
		this.zIndex = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
	}

		/**
		 * Only forwards the wrapped object to the base constructor; none of this class's fields
		 * are assigned here.
		 */
		public PlotMarkerBase(ITypeable wrappedObj)
		{
			super(wrappedObj);
		}
		
		/**
		 * Recreates the zIndex wrapper the same way the no-argument constructor does, after the
		 * base class has set up its own struct fields.
		 */
		protected void InitStructFields()
		{
			super.InitStructFields();
			zIndex = new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int32]", __Attrib._INSTANCE, 0));
		}
		
	/**
	 * Throws x as it is, even when it is a checked exception: the cast to T is unchecked and
	 * erased, so nothing is wrapped. The RuntimeException return type only lets callers write
	 * throw rethrow(...); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T)x;
	}
}
