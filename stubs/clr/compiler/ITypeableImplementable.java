// Stand-in for the .NET runtime that the converted code was built against: a class that answers its own reflection metadata.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable
{
    Type _GetType() throws ClassNotFoundException;
}
