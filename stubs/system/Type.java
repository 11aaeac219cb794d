// Stand-in for the .NET runtime that the converted code was built against: System.Type.
package system;

public class Type extends Object
{
    private String name;
    private Class<?> clazz;

    protected Type()
    {
    }

    protected Type(String name, Class<?> clazz)
    {
        this.name = name;
        this.clazz = clazz;
    }

    /**
     * Resolves a .NET type name such as "System.Collections.Generic.List`1[brateBex.Foo+Bar]":
     * System.X names map to the classes of package system, a nested type's "+" to "$" and
     * "`n" to "_n"; a generic type's arguments in brackets are kept in its name only. A name with
     * no class behind it (System.String, System.Int32) still gives a Type unless throwOnError is set.
     */
    public static Type GetType(String typeName, boolean throwOnError)
    {
        int nBracket = typeName.indexOf('[');
        String sBase = nBracket < 0 || typeName.endsWith("[]") ? typeName : typeName.substring(0, nBracket);
        Type type = new Type(typeName, null);
        String sClass = (sBase.startsWith("System.") ? "system." + sBase.substring(7) : sBase).replace('+', '$').replace('`', '_');
        try
        {
            type.clazz = Class.forName(sClass);
        }
        catch (ClassNotFoundException e)
        {
            if (throwOnError)
            {
                throw new IllegalArgumentException("Could not load type " + typeName, e);
            }
        }
        return type;
    }

    public String get_FullName()
    {
        return name;
    }

    // The Java class behind the type, null for the .NET primitives that have none.
    public Class<?> get_Class()
    {
        return clazz;
    }

    public boolean IsAssignableFrom(Type other)
    {
        return other != null && clazz != null && other.clazz != null && clazz.isAssignableFrom(other.clazz);
    }

    public boolean IsInstanceOfType(java.lang.Object o)
    {
        return o == null || clazz == null || clazz.isInstance(o);
    }

    public String toString()
    {
        return name;
    }
}
