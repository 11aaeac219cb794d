// Stand-in for the .NET runtime that the converted code was built against: System.Net.HttpWebRequest, over
// java.net.HttpURLConnection.
package system.Net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import system.IO.Stream;

public class HttpWebRequest extends WebRequest
{
    private final HttpURLConnection connection;

    HttpWebRequest(String requestUriString)
    {
        try
        {
            connection = (HttpURLConnection) new URL(requestUriString).openConnection();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void set_ContentType(String value)
    {
        connection.setRequestProperty("Content-Type", value);
    }

    public void set_Method(String value)
    {
        try
        {
            // HttpURLConnection accepts only the standard verbs, so a method such as PATCH is
            // rejected here, while .NET takes any valid token.
            connection.setRequestMethod(value);
        }
        catch (java.net.ProtocolException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    // Milliseconds, for the connection and for the answer.
    public void set_Timeout(int value)
    {
        connection.setConnectTimeout(value);
        connection.setReadTimeout(value);
    }

    public void set_AllowAutoRedirect(boolean value)
    {
        connection.setInstanceFollowRedirects(value);
    }

    // No credentials are ever sent ahead, so there is nothing to switch.
    public void set_PreAuthenticate(boolean value)
    {
    }

    public Stream GetRequestStream()
    {
        try
        {
            connection.setDoOutput(true);
            // HttpURLConnection's getOutputStream quietly turns a GET into a POST, whereas .NET's
            // GetRequestStream throws on a GET request.
            return new Stream(null, connection.getOutputStream());
        }
        catch (IOException e)
        {
            throw new WebException(e.getMessage(), null);
        }
    }

    private String ResponseMessage()
    {
        try
        {
            return connection.getResponseMessage();
        }
        catch (IOException e)
        {
            return "";
        }
    }

    // As in .NET, an error status is thrown as a WebException that holds the response.
    public WebResponse GetResponse()
    {
        int nStatus;
        try
        {
            nStatus = connection.getResponseCode();
        }
        catch (IOException e)
        {
            throw new WebException(e.toString(), null);
        }
        if (nStatus >= 400)
        {
            InputStream error = connection.getErrorStream();
            HttpWebResponse response = new HttpWebResponse(connection, error == null ? InputStream.nullInputStream() : error);
            throw new WebException(String.format("The remote server returned an error: (%d) %s.", nStatus, ResponseMessage()), response);
        }
        try
        {
            return new HttpWebResponse(connection, connection.getInputStream());
        }
        catch (IOException e)
        {
            throw new WebException(e.toString(), null);
        }
    }
}
