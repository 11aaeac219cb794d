// Stand-in for the .NET runtime that the converted code was built against: System.Reflection.ParameterInfo.
package system.Reflection;

public class ParameterInfo
{
    public final String name;
    public final String typeName;
    public final int position;
    public final int attributes;
    public final Object defaultValue;

    public ParameterInfo(String name, String typeName, int position, int attributes, Object defaultValue)
    {
        this.name = name;
        this.typeName = typeName;
        this.position = position;
        this.attributes = attributes;
        this.defaultValue = defaultValue;
    }
}
