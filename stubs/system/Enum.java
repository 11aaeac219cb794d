// Stand-in for the .NET runtime that the converted code was built against: System.Enum.
package system;

import clr.compiler.ITypeable;

public abstract class Enum extends ValueType
{
    public Enum()
    {
    }

    public Enum(ITypeable type)
    {
        super(type);
    }
}
