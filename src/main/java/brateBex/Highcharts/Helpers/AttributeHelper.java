package brateBex.Highcharts.Helpers;

import clr.compiler.Boxer;

import system.Nullable_1;
import system.Type;

/**
 * Turns chart attribute values into chart options.
 */
public class AttributeHelper
{
	private static final Type nullableDoubleType = Type.GetType("System.Nullable`1[System.Double]", false);

	/**
	 * The opacity for a transparency in percent: 0 is opaque (1.0), 100 is invisible (0.0).
	 */
	public static Nullable_1 GetAlphaTransperency(int percent)
	{
		return Nullable_1.op_Implicit(Boxer.Box((100 - percent) / 100.0), nullableDoubleType);
	}
}
