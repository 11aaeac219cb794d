// Stand-in for the .NET runtime that the converted code was built against: System.Net.WebRequest.
package system.Net;

public abstract class WebRequest
{
    // An HttpWebRequest for an http or https address.
    public static WebRequest Create(String requestUriString)
    {
        return new HttpWebRequest(requestUriString);
    }

    public abstract WebResponse GetResponse();
}
