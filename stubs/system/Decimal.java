// Stand-in for the .NET runtime that the converted code was built against: System.Decimal.
package system;

import java.math.BigDecimal;

public class Decimal extends ValueType
{
    private BigDecimal value = BigDecimal.ZERO;

    public void __ZeroInit__()
    {
        value = BigDecimal.ZERO;
    }

    public java.lang.Object __Clone__()
    {
        Decimal copy = new Decimal();
        copy.value = value;
        return copy;
    }

    public void __Copy__(java.lang.Object other)
    {
        value = ((Decimal) other).value;
    }
}
