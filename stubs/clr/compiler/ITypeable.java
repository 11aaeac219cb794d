// Stand-in for the .NET runtime that the converted code was built against: the marker handed to the constructors that skip field initialisation.
package clr.compiler;

public interface ITypeable
{
}
