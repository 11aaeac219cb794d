// Stand-in for the .NET runtime that the converted code was built against: boxing of value types.
package clr.compiler;

import system.ClrInt32;
import system.ObjectRefWrapper;

public class Boxer
{
    public static ClrInt32 Box(int value)
    {
        return new ClrInt32(value);
    }

    public static Object Box(double value)
    {
        return Double.valueOf(value);
    }

    public static Object Box(boolean value)
    {
        return Boolean.valueOf(value);
    }

    // A reference is boxed into a by-reference holder.
    public static ObjectRefWrapper Box(Object value)
    {
        return new ObjectRefWrapper(value);
    }
}
