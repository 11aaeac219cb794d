// Stand-in for the .NET runtime that the converted code was built against: System.IDisposable.
package system;

public interface IDisposable
{
    void Dispose();
}
