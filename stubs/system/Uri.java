// Stand-in for the .NET runtime that the converted code was built against: System.Uri.
package system;

public class Uri
{
    public static final String SchemeDelimiter = "://";

    private final java.net.URI uri;

    public Uri(String sUri)
    {
        uri = java.net.URI.create(sUri);
    }

    public String get_Scheme()
    {
        return uri.getScheme();
    }

    public String get_Host()
    {
        return uri.getHost();
    }

    public int get_Port()
    {
        return uri.getPort() >= 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
    }

    public String get_Query()
    {
        return uri.getRawQuery() == null ? "" : uri.getRawQuery();
    }
}
