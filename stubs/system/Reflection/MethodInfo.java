// Stand-in for the .NET runtime that the converted code was built against: System.Reflection.MethodInfo of a
// generic method made for its type arguments.
package system.Reflection;

import system.Type;

public class MethodInfo
{
    private final String name;
    private final Type[] typeArguments;

    public MethodInfo(String name, Type[] typeArguments)
    {
        this.name = name;
        this.typeArguments = typeArguments;
    }

    public Type[] GetGenericArguments()
    {
        return typeArguments;
    }

    public String toString()
    {
        return name;
    }
}
