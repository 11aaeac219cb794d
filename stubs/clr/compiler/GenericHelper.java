// Stand-in for the .NET runtime that the converted code was built against: the helpers that resolve the generic
// types and methods a converted class names, cached by index in the class's TypeInfo.
package clr.compiler;

import system.Reflection.MethodInfo;
import system.Type;

public class GenericHelper
{
    public static Type GetResolvableType(String typeName, TypeInfo owner, int index)
    {
        synchronized (owner.resolvedTypes)
        {
            Type type = owner.resolvedTypes.get(index);
            if (type == null)
            {
                type = Type.GetType(typeName, false);
                owner.resolvedTypes.put(index, type);
            }
            return type;
        }
    }

    public static MethodInfo GetCachedGenericMethod(TypeInfo owner, int index)
    {
        synchronized (owner.genericMethods)
        {
            return owner.genericMethods.get(index);
        }
    }

    public static MethodInfo AddMethodToCache(TypeInfo owner, MethodInfo method, int index)
    {
        synchronized (owner.genericMethods)
        {
            owner.genericMethods.put(index, method);
            return method;
        }
    }

    public static MethodInfo CreateGenericMethod(String name, String[] typeParameters, String[] parameterTypes, Type declaringType, Type[] typeArguments)
    {
        return new MethodInfo(name, typeArguments);
    }

    // A checked cast: the object itself, or an error when it is not of the type.
    public static Object CastClass(Object o, Type type)
    {
        if (!type.IsInstanceOfType(o))
        {
            throw new ClassCastException("Unable to cast " + o.getClass().getName() + " to " + type.get_FullName());
        }
        return o;
    }
}
