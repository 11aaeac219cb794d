// Stand-in for the .NET runtime that the converted code was built against: System.Collections.Hashtable.
package system.Collections;

import java.util.HashMap;

public class Hashtable extends HashMap<Object, Object>
{
    public Object get_Item(Object key)
    {
        return get(key);
    }

    public void set_Item(Object key, Object value)
    {
        put(key, value);
    }
}
