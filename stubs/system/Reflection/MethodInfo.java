// Stand-in for the .NET runtime that the converted code was built against: System.Reflection.MethodInfo of a
// generic method made for its type arguments.
package system.Reflection;

import system.Type;

public class MethodInfo
{
    private final String name;
    private final Type declaringType;
    private final Type[] typeArguments;

    public MethodInfo(String name, Type declaringType, Type[] typeArguments)
    {
        this.name = name;
        this.declaringType = declaringType;
        this.typeArguments = typeArguments;
    }

    public String get_Name()
    {
        return name;
    }

    public Type get_DeclaringType()
    {
        return declaringType;
    }

    public Type[] GetGenericArguments()
    {
        return typeArguments;
    }
}
