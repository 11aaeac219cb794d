// Stand-in for the .NET runtime that the converted code was built against: System.Guid.
package system;

import java.util.UUID;

public class Guid extends ValueType
{
    private UUID value = new UUID(0, 0);

    public static Guid NewGuid()
    {
        Guid guid = new Guid();
        guid.value = UUID.randomUUID();
        return guid;
    }

    public java.lang.Object __Clone__()
    {
        Guid guid = new Guid();
        guid.value = value;
        return guid;
    }

    public void __Copy__(java.lang.Object other)
    {
        value = ((Guid) other).value;
    }

    public String toString()
    {
        return value.toString();
    }
}
