// Stand-in for the .NET runtime that the converted code was built against: System.Nullable<T>.
package system;

public class Nullable_1 extends ValueType
{
    private final Type type;
    private boolean hasValue;
    private java.lang.Object value;

    public Nullable_1(Type type)
    {
        this.type = type;
    }

    public boolean get_HasValue()
    {
        return hasValue;
    }

    public ValueType get_Value()
    {
        if (!hasValue)
        {
            throw new IllegalStateException("Nullable object must have a value.");
        }
        return (ValueType) value;
    }

    // The value as it was boxed (a ValueType, or a Java Double or Boolean), null when there is none.
    public java.lang.Object GetValueOrDefault()
    {
        return value;
    }

    // T to T?: a Nullable holding the boxed value.
    public static Nullable_1 op_Implicit(java.lang.Object value, Type type)
    {
        Nullable_1 result = new Nullable_1(type);
        result.hasValue = value != null;
        result.value = value instanceof ValueType ? ((ValueType) value).__Clone__() : value;
        return result;
    }

    // T? to T: the value, an error when there is none.
    public static ValueType op_Explicit(Nullable_1 nullable, Type type)
    {
        return (ValueType) ((ValueType) nullable.get_Value()).__Clone__();
    }

    public java.lang.Object __Clone__()
    {
        Nullable_1 copy = new Nullable_1(type);
        copy.__Copy__(this);
        return copy;
    }

    public void __Copy__(java.lang.Object other)
    {
        Nullable_1 source = (Nullable_1) other;
        hasValue = source.hasValue;
        value = source.value instanceof ValueType ? ((ValueType) source.value).__Clone__() : source.value;
    }
}
