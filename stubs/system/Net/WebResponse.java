// Stand-in for the .NET runtime that the converted code was built against: System.Net.WebResponse.
package system.Net;

import system.IDisposable;
import system.IO.Stream;

public abstract class WebResponse implements IDisposable
{
    public abstract Stream GetResponseStream();

    public abstract void Close();

    public void Dispose()
    {
        Close();
    }
}
