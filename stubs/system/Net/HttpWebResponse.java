// Stand-in for the .NET runtime that the converted code was built against: System.Net.HttpWebResponse.
package system.Net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import system.IO.Stream;

public class HttpWebResponse extends WebResponse
{
    private final HttpURLConnection connection;
    private final Stream body;

    HttpWebResponse(HttpURLConnection connection, InputStream body)
    {
        this.connection = connection;
        this.body = new Stream(body, null);
    }

    public Stream GetResponseStream()
    {
        return body;
    }

    public int get_StatusCode()
    {
        try
        {
            return connection.getResponseCode();
        }
        catch (IOException e)
        {
            // An I/O error becomes a WebException without a response; the .NET getter throws none.
            throw new WebException(e.toString(), null);
        }
    }

    public void Close()
    {
        body.Dispose();
    }
}
