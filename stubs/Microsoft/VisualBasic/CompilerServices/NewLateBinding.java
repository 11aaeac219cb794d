// Stand-in for the .NET runtime that the converted code was built against: VB late binding: a member called by name.
package Microsoft.VisualBasic.CompilerServices;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import system.Type;

public class NewLateBinding
{
    // Calls the public method of that name and argument count on instance.
    public static Object LateGet(Object instance, Type type, String memberName, Object[] arguments, String[] argumentNames, Type[] typeArguments, boolean[] copyBack)
    {
        for (Method method : instance.getClass().getMethods())
        {
            if (method.getName().equalsIgnoreCase(memberName) && method.getParameterCount() == arguments.length)
            {
                try
                {
                    return method.invoke(instance, arguments);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("Public member '" + memberName + "' on type '" + instance.getClass().getName() + "' not found.");
    }
}
