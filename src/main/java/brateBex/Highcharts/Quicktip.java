/*
 * Holds one quick tip: an integer index, a title, a description, a QuicktipStyle and an array of
 * QuicktipRow entries, each behind a get_/set_ pair. The accessors read or write their field
 * directly, with no checks or defaults, so null values and caller-owned arrays pass straight
 * through. The nested __Attrib singleton registers the type, its no-argument constructor, the five
 * properties, the backing fields and per-method metadata so a reflection layer can reach the
 * members by these names. _GetType returns that singleton only for exact Quicktip instances, and
 * serialization writes the default fields before raising the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class Quicktip
	extends system.Object implements ITypeableImplementable, Cloneable
{
	/**
	 * Filled lazily with this class's Class object by _GetType or writeObject, so later calls skip
	 * Class.forName.
	 */
	private static Class thisClass;
	/**
	 * Returns the metadata only when the runtime class is exactly Quicktip and null for any
	 * subclass; a failed lookup surfaces as ClassNotFoundException.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		// Type info is only returned for this exact class, not for subclasses
		if ((thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.Quicktip"))) == this.getClass())
		{
			return __Attrib._INSTANCE;
		}
		
		return null;
	}

	/**
	 * Reflection metadata for Quicktip, held as one static instance and filled through the
	 * inherited TypeInfo registration calls.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

			public void createTypeData()
			{
				addTypeData("brateBex.Highcharts.Quicktip", "brateBex", 1, null, null, null);
				this.addBaseType("System.Object");
			}

			public void createConstructorData()
			{
				this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
			}

			public void createPropertyData()
			{
				addPropertyData("index", "System.Int32", 0, "get_index", "set_index", null, null);
				addPropertyData("title", "System.String", 0, "get_title", "set_title", null, null);
				addPropertyData("descr", "System.String", 0, "get_descr", "set_descr", null, null);
				addPropertyData("quicktipStyle", "brateBex.Highcharts.QuicktipStyle", 0, "get_quicktipStyle", "set_quicktipStyle", null, null);
				// rows is registered with the [] suffix as an array of QuicktipRow.
				addPropertyData("rows", "brateBex.Highcharts.QuicktipRow[]", 0, "get_rows", "set_rows", null, null);
			}

			public void createFieldData()
			{
				// The second name in each call matches the Java field it stands for, so _index
				// goes with index and _rows with rows.
				addFieldData("_index", "index", "System.Int32", 1, null);
				addFieldData("_title", "title", "System.String", 1, null);
				addFieldData("_descr", "descr", "System.String", 1, null);
				addFieldData("_quicktipStyle", "quicktipStyle", "brateBex.Highcharts.QuicktipStyle", 1, null);
				addFieldData("_rows", "rows", "brateBex.Highcharts.QuicktipRow[]", 1, null);
			}

			protected String[] GetNonPrivateMethodsNames()
			{
				// The list order matches the last CreateMethodData argument: get_index 0,
				// set_index 1, get_title 2, and so on up to set_rows at 9.
				return new String[] {"get_index", "set_index", "get_title", "set_title", "get_descr", "set_descr", "get_quicktipStyle", "set_quicktipStyle", "get_rows", "set_rows"};
			}


			/**
			 * Builds metadata for one accessor by key, or returns null for an unknown key. Keys
			 * are compared case-sensitively against lowercase text, so the style accessors match
			 * only as get_quicktipstyle and set_quicktipstyle. For example, the key set_rows
			 * yields one entry with index 9, slot 0 left null and slot 1 describing a value
			 * parameter of type QuicktipRow[].
			 */
			protected MethodData[] createMethodData(String key)
			{
				if (key.equals("get_descr"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.String", 0, 0, gens);
					mds[0] = CreateMethodData("get_descr", "get_descr", 2054, 0, null, null, "", parms, gens, 0, 0, 4);
					return mds;
				}
				else if (key.equals("get_index"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.Int32", 0, 0, gens);
					mds[0] = CreateMethodData("get_index", "get_index", 2054, 0, null, null, "", parms, gens, 0, 0, 0);
					return mds;
				}
				else if (key.equals("get_quicktipstyle"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "brateBex.Highcharts.QuicktipStyle", 0, 0, gens);
					mds[0] = CreateMethodData("get_quicktipStyle", "get_quicktipStyle", 2054, 0, null, null, "", parms, gens, 0, 0, 6);
					return mds;
				}
				else if (key.equals("get_rows"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "brateBex.Highcharts.QuicktipRow[]", 0, 0, gens);
					mds[0] = CreateMethodData("get_rows", "get_rows", 2054, 0, null, null, "", parms, gens, 0, 0, 8);
					return mds;
				}
				else if (key.equals("get_title"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.String", 0, 0, gens);
					mds[0] = CreateMethodData("get_title", "get_title", 2054, 0, null, null, "", parms, gens, 0, 0, 2);
					return mds;
				}
				else if (key.equals("set_descr"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.String", 1, 0, gens);
					mds[0] = CreateMethodData("set_descr", "set_descr", 2054, 0, null, null, "", parms, gens, 0, 0, 5);
					return mds;
				}
				else if (key.equals("set_index"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.Int32", 1, 0, gens);
					mds[0] = CreateMethodData("set_index", "set_index", 2054, 0, null, null, "", parms, gens, 0, 0, 1);
					return mds;
				}
				else if (key.equals("set_quicktipstyle"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "brateBex.Highcharts.QuicktipStyle", 1, 0, gens);
					mds[0] = CreateMethodData("set_quicktipStyle", "set_quicktipStyle", 2054, 0, null, null, "", parms, gens, 0, 0, 7);
					return mds;
				}
				else if (key.equals("set_rows"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "brateBex.Highcharts.QuicktipRow[]", 1, 0, gens);
					mds[0] = CreateMethodData("set_rows", "set_rows", 2054, 0, null, null, "", parms, gens, 0, 0, 9);
					return mds;
				}
				else if (key.equals("set_title"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("value", "System.String", 1, 0, gens);
					mds[0] = CreateMethodData("set_title", "set_title", 2054, 0, null, null, "", parms, gens, 0, 0, 3);
					return mds;
				}
				return null;
			}
	}
	/**
	 * index is a primitive, so a tip that was never set reports 0 rather than null.
	 */
	private int index;
	private String title;
	private String descr;
	private QuicktipStyle quicktipStyle;
	private QuicktipRow[] rows;
	
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public final int get_index()
	{
		return this.index;
	}

	public final void set_index(int value)
	{
		this.index = value;
	}

	public final String get_title()
	{
		return this.title;
	}

	public final void set_title(String value)
	{
		this.title = value;
	}

	public final String get_descr()
	{
		return this.descr;
	}

	public final void set_descr(String value)
	{
		this.descr = value;
	}

	public final QuicktipStyle get_quicktipStyle()
	{
		return this.quicktipStyle;
	}

	public final void set_quicktipStyle(QuicktipStyle value)
	{
		this.quicktipStyle = value;
	}

	/**
	 * Returns the stored array itself, so a caller that edits its elements changes this tip's
	 * rows.
	 */
	public final QuicktipRow[] get_rows()
	{
		return this.rows;
	}

	/**
	 * Keeps the caller's array reference as given, null included; later edits to that array show
	 * through get_rows.
	 */
	public final void set_rows(QuicktipRow[] value)
	{
		this.rows = value;
	}

	/**
	 * Writes the fields with default serialization, then signals the end-of-serialization event;
	 * any failure leaves unwrapped through rethrow.
	 */
	private void writeObject(ObjectOutputStream out)
	{
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.Quicktip")));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sets each field explicitly: index to 0 and the other four to null.
	 */
	public Quicktip()
	{
		super();
		this.index = 0;
		this.title = null;
		this.descr = null;
		this.quicktipStyle = null;
		this.rows = null;
	}

		/**
		 * Only forwards the wrapped object to the base constructor and assigns none of this
		 * class's fields.
		 */
		public Quicktip(ITypeable wrappedObj)
		{
			super(wrappedObj);
		}
		
	/**
	 * Throws x unwrapped even when it is checked, since the cast to T is erased. The return type
	 * only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T)x;
	}
}
