// Stand-in for the .NET runtime that the converted code was built against: Microsoft.VisualBasic.CompilerServices.Conversions.
package Microsoft.VisualBasic.CompilerServices;

public class Conversions
{
    // Nothing converts to null, as in VB.
    public static String ToString(Object value)
    {
        return value == null ? null : value.toString();
    }

    public static String ToString(char value)
    {
        return String.valueOf(value);
    }
}
