// Stand-in for the .NET runtime that the converted code was built against: the end-of-serialization event.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public class FormatterServices
{
    // Nothing in this runtime listens for the event: serialization ends with the default write.
    public static void EndSerializationEvent(Object o, ObjectOutputStream stream, Class<?> clazz)
    {
    }
}
