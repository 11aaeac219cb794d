// Stand-in for the .NET runtime that the converted code was built against: a boxed System.Int32 seen through its value.
package system;

public interface IClrInt
{
    int getValue();

    void setValue(int value);
}
