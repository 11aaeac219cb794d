// Stand-in for the .NET runtime that the converted code was built against: the reflection record of one method.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public class MethodData
{
    public final String name;
    public final String javaName;
    public final int attributes;
    public final ParameterInfo[] parameters;
    public final GenericParameterType[] genericParameters;
    public final int index;

    MethodData(String name, String javaName, int attributes, ParameterInfo[] parameters, GenericParameterType[] genericParameters, int index)
    {
        this.name = name;
        this.javaName = javaName;
        this.attributes = attributes;
        this.parameters = parameters;
        this.genericParameters = genericParameters;
        this.index = index;
    }
}
