// Stand-in for the .NET runtime that the converted code was built against: a generic parameter in reflection metadata.
package system;

public class GenericParameterType
{
}
