// Stand-in for the .NET runtime that the converted code was built against: Microsoft.VisualBasic.Interaction.
package Microsoft.VisualBasic;

public class Interaction
{
    public static Object IIf(boolean expression, Object truePart, Object falsePart)
    {
        return expression ? truePart : falsePart;
    }
}
