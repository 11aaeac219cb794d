// Stand-in for the .NET runtime that the converted code was built against: System.Object.
package system;

import clr.compiler.ITypeable;

public class Object implements java.io.Serializable
{
    public Object()
    {
    }

    // The path that skips the field initialisers: value-type fields are set up here instead.
    public Object(ITypeable type)
    {
        InitStructFields();
    }

    // Gives each value-type field its own instance; classes that hold one override it.
    protected void InitStructFields()
    {
    }

    // Gives a member-wise copy its own value-type fields; classes that hold one override it.
    protected void CloneStructFields()
    {
    }
}
