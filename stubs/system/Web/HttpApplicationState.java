// Stand-in for the .NET runtime that the converted code was built against: System.Web.HttpApplicationState.
package system.Web;

import system.Collections.Hashtable;

public class HttpApplicationState extends Hashtable
{
    public synchronized void Set(String name, Object value)
    {
        put(name, value);
    }
}
