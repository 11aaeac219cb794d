// Stand-in for the .NET runtime that the converted code was built against: System.Web.HttpContext. The host sets
// the current context for each request it serves; the application state is one for all of them.
package system.Web;

import system.Collections.Hashtable;

public class HttpContext
{
    private static final HttpApplicationState application = new HttpApplicationState();
    private static volatile HttpContext current;

    private final HttpRequest request;
    private final Hashtable session;

    public HttpContext(HttpRequest request, Hashtable session)
    {
        this.request = request;
        this.session = session;
    }

    public static HttpContext get_Current()
    {
        return current;
    }

    public static void set_Current(HttpContext context)
    {
        current = context;
    }

    public HttpRequest get_Request()
    {
        return request;
    }

    public Hashtable get_Session()
    {
        return session;
    }

    public HttpApplicationState get_Application()
    {
        return application;
    }
}
