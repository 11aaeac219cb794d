// Stand-in for the .NET runtime that the converted code was built against: the equality test the converter writes for integers.
package clr.compiler;

public class Compare
{
    public static boolean cmp(int a, int b)
    {
        return a == b;
    }
}
