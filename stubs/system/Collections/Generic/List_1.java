// Stand-in for the .NET runtime that the converted code was built against: System.Collections.Generic.List<T>,
// with the member names the converter gives the generic members.
package system.Collections.Generic;

import java.util.ArrayList;

import system.Type;

public class List_1 extends ArrayList<Object>
{
    private final Type type;

    public List_1(Type type)
    {
        this.type = type;
    }

    public void Add$V$List_1$LSystem_Object$$$T$$(Object item)
    {
        add(item);
    }

    public Object get_Item$LSystem_Object$$$T$$List_1$I$(int index)
    {
        return get(index);
    }

    public int get_Count()
    {
        return size();
    }
}
