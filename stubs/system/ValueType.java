// Stand-in for the .NET runtime that the converted code was built against: System.ValueType.
package system;

import clr.compiler.ITypeable;

public abstract class ValueType extends Object implements Cloneable
{
    public ValueType()
    {
    }

    public ValueType(ITypeable type)
    {
        super(type);
    }

    // A copy that shares no state with this value.
    public abstract java.lang.Object __Clone__();

    // Takes over the state of another value of the same type.
    public abstract void __Copy__(java.lang.Object value);
}
