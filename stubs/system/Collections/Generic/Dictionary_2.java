// Stand-in for the .NET runtime that the converted code was built against: System.Collections.Generic.Dictionary<TKey, TValue>,
// with the member names the converter gives the generic members.
package system.Collections.Generic;

import java.util.LinkedHashMap;

import system.Type;

public class Dictionary_2 extends LinkedHashMap<Object, Object>
{
    private final Type type;

    public Dictionary_2(Type type)
    {
        this.type = type;
    }

    public boolean ContainsKey(Object key)
    {
        return containsKey(key);
    }

    // As in .NET, a missing key is an error, not null.
    public Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Object key)
    {
        if (!containsKey(key))
        {
            throw new java.util.NoSuchElementException("The given key '" + key + "' was not present in the dictionary.");
        }
        return get(key);
    }
}
