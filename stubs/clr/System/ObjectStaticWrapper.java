// Stand-in for the .NET runtime that the converted code was built against: the members of System.Object.
package clr.System;

public class ObjectStaticWrapper
{
    public static String toString(Object o)
    {
        return o.toString();
    }

    public static int hashCode(Object o)
    {
        return o.hashCode();
    }
}
