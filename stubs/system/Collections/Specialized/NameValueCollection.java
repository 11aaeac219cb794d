// Stand-in for the .NET runtime that the converted code was built against: System.Collections.Specialized.NameValueCollection.
package system.Collections.Specialized;

import java.util.LinkedHashMap;

public class NameValueCollection extends LinkedHashMap<String, String>
{
    // null when there is no such name.
    public String get_Item(String name)
    {
        return get(name);
    }
}
