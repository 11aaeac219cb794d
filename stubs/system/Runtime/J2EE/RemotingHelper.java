// Stand-in for the .NET runtime that the converted code was built against: remoting proxies, which this runtime
// has none of: no type is activated through a proxy.
package system.Runtime.J2EE;

import system.Reflection.ConstructorInfo;
import system.Type;

public class RemotingHelper
{
    public static boolean IsProxyActivationEnabled(Type type)
    {
        return false;
    }

    public static Object CreateTransparentProxy(ConstructorInfo constructor, Object[] args)
    {
        throw new UnsupportedOperationException("No remoting proxy for " + constructor.get_DeclaringType());
    }
}
