// Stand-in for the .NET runtime that the converted code was built against: System.Int32 boxed, as a by-reference holder.
package system;

public class ClrInt32 extends ValueType implements IClrInt
{
    private int value;

    public ClrInt32()
    {
    }

    public ClrInt32(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    // Int32.TryParse: the number into result, or false and 0 when the text is no integer.
    public static boolean TryParse(String s, ClrInt32 result)
    {
        try
        {
            result.setValue(Integer.parseInt(s.trim()));
            return true;
        }
        catch (RuntimeException e)
        {
            result.setValue(0);
            return false;
        }
    }

    public java.lang.Object __Clone__()
    {
        return new ClrInt32(getValue());
    }

    public void __Copy__(java.lang.Object value)
    {
        setValue(((IClrInt) value).getValue());
    }

    public int hashCode()
    {
        return Integer.hashCode(getValue());
    }

    public boolean equals(java.lang.Object o)
    {
        return o instanceof IClrInt && ((IClrInt) o).getValue() == getValue();
    }

    public String toString()
    {
        return Integer.toString(getValue());
    }
}
