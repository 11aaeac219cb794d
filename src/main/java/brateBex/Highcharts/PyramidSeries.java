/*
 * Defines a series option type that extends PlotSeriesOptions. It reports the fixed type string
 * "pyramid" and accepts a color list through the IMultiColorSeries SetColors method, which hands
 * the list to the inherited SetColorsInternal. The nested __Attrib singleton registers the base
 * type, the interface, a read-only type_ property and the two methods for reflection. _GetType
 * returns that singleton only for exact PyramidSeries instances.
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

public class PyramidSeries extends PlotSeriesOptions implements ITypeableImplementable, Cloneable, IMultiColorSeries
{
	private static Class thisClass;
	/**
	 * A subclass instance gets null here, because the check compares against exactly
	 * PyramidSeries.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		// Type info is only returned for this exact class, not for subclasses
		if ((thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.PyramidSeries"))) == this.getClass())
		{
			return __Attrib._INSTANCE;
		}
		
		return null;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

			public void createTypeData()
			{
				addTypeData("brateBex.Highcharts.PyramidSeries", "brateBex", 1, null, null, null);
				this.addBaseType("brateBex.Highcharts.PlotSeriesOptions");
				addInterfaces(new String[] {"brateBex.Highcharts.IMultiColorSeries"});
			}

			public void createConstructorData()
			{
				this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
			}

			public void createPropertyData()
			{
				// type_ has a getter but a null setter slot, so it is registered as read-only.
				addPropertyData("type_", "System.String", 0, "get_type_", null, null, null);
			}

			protected String[] GetNonPrivateMethodsNames()
			{
				// The order here matches the last CreateMethodData argument: get_type_ is 0 and
				// SetColors is 1.
				return new String[] {"get_type_", "SetColors"};
			}


			/**
			 * Maps the get_type_ key to the Java method's mangled name,
			 * get_type_$LSystem_String$$$PyramidSeries$$, while SetColors keeps its own name. The
			 * SetColors key only matches in its lowercase form, setcolors; any other key yields
			 * null.
			 */
			protected MethodData[] createMethodData(String key)
			{
				if (key.equals("get_type_"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[1];
					parms[0] = createParameterInfo(null, "System.String", 0, 0, gens);
					mds[0] = CreateMethodData("get_type_", "get_type_$LSystem_String$$$PyramidSeries$$", 2054, 0, null, null, "", parms, gens, 0, 0, 0);
					return mds;
				}
				else if (key.equals("setcolors"))
				{
					MethodData[] mds = new MethodData[1];
					GenericParameterType[] gens = null;
					ParameterInfo[] parms = new ParameterInfo[2];
					parms[0] = null;
					parms[1] = createParameterInfo("colors", "System.String", 1, 0, gens);
					mds[0] = CreateMethodData("SetColors", "SetColors", 870, 0, null, null, "", parms, gens, 0, 0, 1);
					return mds;
				}
				return null;
			}
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Always yields "pyramid", however the instance is configured; the metadata above exposes it
	 * under the name get_type_.
	 */
	public final String get_type_$LSystem_String$$$PyramidSeries$$()
	{
		return "pyramid";
	}

	/**
	 * Passes the colors string unchanged to the inherited SetColorsInternal and adds no checks of
	 * its own.
	 */
	public void SetColors(String colors)
	{
		this.SetColorsInternal(colors);
	}

	private void writeObject(ObjectOutputStream out)
	{
		try {
			out.defaultWriteObject();
			// The event is raised only after default serialization has written this object's
			// fields.
			FormatterServices.EndSerializationEvent(this, out, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.Highcharts.PyramidSeries")));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public PyramidSeries()
	{
		super();
	}

		public PyramidSeries(ITypeable wrappedObj)
		{
			super(wrappedObj);
		}
		
	/**
	 * Rethrows checked throwables unwrapped; the return type exists only so callers can write
	 * throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T)x;
	}
}
