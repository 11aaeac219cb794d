// Stand-in for the .NET runtime that the converted code was built against: System.Reflection.ConstructorInfo.
package system.Reflection;

import system.Type;

public class ConstructorInfo
{
    private final String signature;
    private final Type declaringType;

    private ConstructorInfo(String signature, Type declaringType)
    {
        this.signature = signature;
        this.declaringType = declaringType;
    }

    public static ConstructorInfo CreateConstructorInfo(String signature, Type declaringType)
    {
        return new ConstructorInfo(signature, declaringType);
    }

    public Type get_DeclaringType()
    {
        return declaringType;
    }
}
