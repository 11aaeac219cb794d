// Stand-in for the .NET runtime that the converted code was built against: Microsoft.VisualBasic.CompilerServices.Operators.
package Microsoft.VisualBasic.CompilerServices;

public class Operators
{
    // VB string comparison: Nothing equals "", and textCompare ignores case.
    public static int CompareString(String left, String right, boolean textCompare)
    {
        String a = left == null ? "" : left;
        String b = right == null ? "" : right;
        int n = textCompare ? a.compareToIgnoreCase(b) : a.compareTo(b);
        return Integer.signum(n);
    }
}
