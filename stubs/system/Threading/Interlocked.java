// Stand-in for the .NET runtime that the converted code was built against: System.Threading.Interlocked.
package system.Threading;

import system.ClrInt32;

public class Interlocked
{
    private static final Object lock = new Object();

    // Adds one through the box's getValue/setValue, as one step for all threads; the new value.
    public static int Increment(ClrInt32 location)
    {
        synchronized (lock)
        {
            int value = location.getValue() + 1;
            location.setValue(value);
            return value;
        }
    }
}
