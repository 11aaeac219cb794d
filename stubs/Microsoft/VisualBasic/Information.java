// Stand-in for the .NET runtime that the converted code was built against: Microsoft.VisualBasic.Information.
package Microsoft.VisualBasic;

public class Information
{
    public static boolean IsNothing(Object o)
    {
        return o == null;
    }
}
