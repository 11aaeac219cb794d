// Stand-in for the .NET runtime that the converted code was built against: System.Web.HttpRequest, made from
// the address the request came to: its query string gives the request's items, its host and
// port the SERVER_NAME and SERVER_PORT server variables.
package system.Web;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import system.Collections.Specialized.NameValueCollection;
import system.Uri;

public class HttpRequest
{
    private final Uri url;
    private final String applicationPath;
    private final String physicalApplicationPath;
    private final NameValueCollection items = new NameValueCollection();
    private final NameValueCollection serverVariables = new NameValueCollection();

    public HttpRequest(String sUrl, String sApplicationPath, String sPhysicalApplicationPath)
    {
        url = new Uri(sUrl);
        applicationPath = sApplicationPath;
        physicalApplicationPath = sPhysicalApplicationPath;
        for (String sPair : url.get_Query().split("&"))
        {
            if (!sPair.isEmpty())
            {
                String[] parts = sPair.split("=", 2);
                items.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        serverVariables.put("SERVER_NAME", url.get_Host());
        serverVariables.put("SERVER_PORT", Integer.toString(url.get_Port()));
    }

    // The request variable of that name, null when there is none.
    public String get_Item(String name)
    {
        return items.get_Item(name);
    }

    public NameValueCollection get_ServerVariables()
    {
        return serverVariables;
    }

    public Uri get_Url()
    {
        return url;
    }

    // The virtual path of the application, such as "/myapp".
    public String get_ApplicationPath()
    {
        return applicationPath;
    }

    // The folder the application's files are in.
    public String get_PhysicalApplicationPath()
    {
        return physicalApplicationPath;
    }
}
