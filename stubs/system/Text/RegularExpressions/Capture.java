// Stand-in for the .NET runtime that the converted code was built against: System.Text.RegularExpressions.Capture,
// the text a match took.
package system.Text.RegularExpressions;

public class Capture
{
    private final String value;

    Capture(String value)
    {
        this.value = value;
    }

    // "" when nothing matched.
    public String get_Value()
    {
        return value;
    }
}
