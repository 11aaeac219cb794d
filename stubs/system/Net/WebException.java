// Stand-in for the .NET runtime that the converted code was built against: System.Net.WebException.
package system.Net;

public class WebException extends RuntimeException
{
    private final WebResponse response;

    public WebException(String message, WebResponse response)
    {
        super(message);
        this.response = response;
    }

    // The server's answer, null when none came.
    public WebResponse get_Response()
    {
        return response;
    }
}
