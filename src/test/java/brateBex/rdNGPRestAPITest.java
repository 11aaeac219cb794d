/*
 * Calls rdNGPRestAPI.CreateDataview and DvdHttpGet against the service that Host starts. The tests
 * check the dataview definition JSON it builds, how connections become JDBC settings, how
 * credentials are masked in the debug log, and how error responses become RuntimeException
 * messages. Create passes a DataviewSource fragment with its DataLayer, and Stored reads the
 * result back as a Gson object through vizProxy. Host() also puts the service user and password
 * into session, and the tests expect the API to use them; the last test runs its own HttpServer
 * and sets the request itself.
 */
package brateBex;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

import example.ReportServer;

import system.Web.HttpContext;
import system.Xml.XmlElement;

class rdNGPRestAPITest
{
    private static final String SOURCE = "<DataviewSource><DataLayer Type='SQL' ConnectionID='salesDb' Source='SELECT region, amount FROM sales WHERE year = @Request.year~'/>";

    // A host whose session holds the service credentials, as NgpVisualization leaves them.
    private static Host Host() throws Exception
    {
        Host host = new Host("year=2024");
        HttpContext.get_Current().get_Session().set_Item("rdLogiPlatformUsername", "report");
        HttpContext.get_Current().get_Session().set_Item("rdLogiPlatformPassword", "pass123");
        return host;
    }

    private static XmlElement Element(String sXml)
    {
        return Host.Xml(sXml).get_DocumentElement();
    }

    // Creates the dataview of the DataviewSource from that connection, as the example does.
    private static String Create(XmlElement eleConn, XmlElement eleService, String sDef)
    {
        XmlElement eleDef = Element(sDef);
        // Passes null, null and false for the last three arguments; the ProxyPost tests pass a
        // JSON string and true instead, and that body reaches the service as given.
        return new rdNGPRestAPI().CreateDataview(eleConn, eleService, (XmlElement) eleDef.SelectSingleNode("DataLayer"), eleDef, null, null, false);
    }

    private static JsonObject Stored(Host host, String sId)
    {
        return JsonParser.parseString(new rdNGPRestAPI().DvdHttpGet(sId, host.Connection("vizProxy"), 30)).getAsJsonObject();
    }

    private static String NewestDvdLog()
    {
        // Scans from the end, so the entry of the most recent create is returned even when earlier
        // cases logged their own.
        List<String> messages = rdDebug.get_Messages();
        for (int i = messages.size() - 1; i >= 0; i--)
        {
            if (messages.get(i).contains("| DVD JSON |"))
            {
                return messages.get(i);
            }
        }
        // fail throws, so the String it is declared to return is never used.
        return fail("no DVD JSON in the debug log");
    }

    @Test
    void CreateDataviewStoresDefinitionUnderReturnedId() throws Exception
    {
        try (Host host = Host())
        {
            // Größe checks that a non-ASCII column name keeps its characters in the stored JSON.
            String sId = Create(host.Connection("salesDb"), host.Connection("vizProxy"), SOURCE + "<ThinkspaceColumn DataColumn='region'/><ThinkspaceColumn DataColumn='amount'/><ThinkspaceColumn DataColumn='Größe'/></DataviewSource>");
            JsonObject dvd = Stored(host, sId);
            assertEquals(sId, dvd.get("name").getAsString());
            JsonObject start = dvd.getAsJsonArray("starts").get(0).getAsJsonObject();
            // The token in the query is replaced with the request's 2024 before the definition is
            // sent.
            assertEquals("SELECT region, amount FROM sales WHERE year = 2024", start.get("query").getAsString());
            assertEquals("jdbc:postgresql://dbhost:5432/sales?user=report&password=secret", start.getAsJsonObject("connection").get("url").getAsString());
            // Each ThinkspaceColumn becomes one name in a single selectColumns operation, in
            // definition order.
            assertEquals(JsonParser.parseString("[{\"type\":\"selectColumns\",\"columns\":[{\"name\":\"region\"},{\"name\":\"amount\"},{\"name\":\"Größe\"}]}]"), dvd.get("operations"));
        }
    }

    @Test
    void DataHubConnectionGivesPostgresUrlAndNoColumnsGiveNoOperations() throws Exception
    {
        try (Host host = Host())
        {
            // A DataHub connection built inline, not taken from the settings.
            XmlElement eleHub = Element("<Connection ID='hub' Type='DataHub' DataHubServer='hubhost' DataHubPort='5433' DataHubUser='hubuser' DataHubPassword='hubpass'/>");
            JsonObject dvd = Stored(host, Create(eleHub, host.Connection("vizProxy"), SOURCE + "</DataviewSource>"));
            JsonObject conn = dvd.getAsJsonArray("starts").get(0).getAsJsonObject().getAsJsonObject("connection");
            assertEquals("org.postgresql.Driver", conn.get("driver").getAsString());
            // Server, port, user and password fill a URL whose database is logidatahub.
            assertEquals("jdbc:postgresql://hubhost:5433/logidatahub?user=hubuser&password=hubpass", conn.get("url").getAsString());
            // Without ThinkspaceColumn elements the operations key is left out.
            assertFalse(dvd.has("operations"), dvd.toString());
        }
    }

    @Test
    void DebugLogObscuresUserAndPassword() throws Exception
    {
        try (Host host = Host())
        {
            // Each case pairs a ConnectionString in one of four URL styles with the URL as the log
            // must show it; &amp; is the escaped & the attribute needs. Query and ;key= forms get
            // eight asterisks and lowercase keys, and user/password before @ get five each.
            String[][] cases = {
                {"JdbcDriverClassName=org.postgresql.Driver;JdbcURL=jdbc:postgresql://h:5432/db?user=report&amp;password=secret", "jdbc:postgresql://h:5432/db?user=********&password=********"},
                {"JdbcDriverClassName=x;JdbcURL=jdbc:sqlserver://h:1433;User=sa;Password=pw", "jdbc:sqlserver://h:1433;user=********;password=********"},
                {"JdbcDriverClassName=oracle.jdbc.OracleDriver;JdbcURL=jdbc:oracle:thin:scott/tiger@h:1521:orcl", "jdbc:oracle:thin:*****/*****@h:1521:orcl"},
                {"JdbcDriverClassName=oracle.jdbc.OracleDriver;JdbcURL=jdbc:oracle:thin:@h:1521:orcl;User=scott;Password=tiger", "jdbc:oracle:thin:*****/*****@h:1521:orcl;user=********;password=********"}};
            for (String[] c : cases)
            {
                Create(Element("<Connection ID='db' ConnectionString='" + c[0] + "'/>"), host.Connection("vizProxy"), SOURCE + "</DataviewSource>");
                String sLog = NewestDvdLog();
                assertTrue(sLog.contains("\"url\": \"" + c[1] + "\""), sLog);
                // None of the plain values may remain anywhere in the log line.
                assertFalse(sLog.contains("secret") || sLog.contains("=sa") || sLog.contains("pw") || sLog.contains("tiger") || sLog.contains("scott"), sLog);
            }
        }
    }

    @Test
    void ProxyPostTurnsServerMessagesIntoErrors() throws Exception
    {
        try (Host host = Host())
        {
            XmlElement eleDef = Element(SOURCE + "</DataviewSource>");
            XmlElement eleDataLayer = (XmlElement) eleDef.SelectSingleNode("DataLayer");
            RuntimeException e = assertThrows(RuntimeException.class, () -> new rdNGPRestAPI().CreateDataview(null, host.Connection("vizProxy"), eleDataLayer, eleDef, null, "{\"x\":1}", true));
            // The service's message comes back prefixed with NGP Server Error:.
            assertEquals("NGP Server Error: Body is not a dataview definition (a JSON object with a string field name)", e.getMessage());

            // A wrong session password makes the service refuse, so the password is read from
            // session at call time.
            HttpContext.get_Current().get_Session().set_Item("rdLogiPlatformPassword", "wrong");
            e = assertThrows(RuntimeException.class, () -> Create(host.Connection("salesDb"), host.Connection("vizProxy"), SOURCE + "</DataviewSource>"));
            assertEquals("NGP Server Error: Unauthorized: Access is denied due to invalid credentials.", e.getMessage());
        }
    }

    @Test
    void DirectPostIgnores409ButNotOtherStatus() throws Exception
    {
        try (Host host = Host())
        {
            String sId = Create(host.Connection("salesDb"), host.Connection("vizDirect"), SOURCE + "</DataviewSource>");
            // The second create of the same source through vizDirect returns the same id without
            // an error.
            assertEquals(sId, Create(host.Connection("salesDb"), host.Connection("vizDirect"), SOURCE + "</DataviewSource>"));
            assertEquals(sId, Stored(host, sId).get("name").getAsString());

            XmlElement eleDef = Element(SOURCE + "</DataviewSource>");
            RuntimeException e = assertThrows(RuntimeException.class, () -> new rdNGPRestAPI().CreateDataview(null, host.Connection("vizDirect"), (XmlElement) eleDef.SelectSingleNode("DataLayer"), eleDef, null, "{\"x\":1}", true));
            // Any other error status from a direct post still throws with the service's message.
            assertTrue(e.getMessage().startsWith("NGP Server Error: ") && e.getMessage().contains("Body is not a dataview definition"), e.getMessage());

            // A service that closes the connection without answering
            try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()))
            {
                // Accepts each connection, reads once and closes without writing, so the client
                // gets no response; the loop ends when the socket is closed.
                new Thread(() -> { try { while (true) { try (Socket s = silent.accept()) { s.getInputStream().read(new byte[65536]); } } } catch (Exception ignored) { } }).start();
                XmlElement eleSilent = Element("<Connection ID='silent' LogiApplicationServiceUrl='http://localhost:" + silent.getLocalPort() + "' IsProxy='False'/>");
                e = assertThrows(RuntimeException.class, () -> Create(host.Connection("salesDb"), eleSilent, SOURCE + "</DataviewSource>"));
                assertTrue(e.getMessage().startsWith("NGP Server Error: There was an error posting to NGP API."), e.getMessage());
            }
        }
    }

    @Test
    void DvdHttpGetReturnsStoredDefinitionIndentedProxyAndDirect() throws Exception
    {
        try (Host host = Host())
        {
            for (String sConn : new String[]{"vizProxy", "vizDirect"})
            {
                // Both connection styles return the stored JSON pretty-printed with two-space
                // indents.
                String sDvd = new rdNGPRestAPI().DvdHttpGet("salesByRegion", host.Connection(sConn), 30);
                assertTrue(sDvd.startsWith("{\n  \"name\": \"salesByRegion\",\n  \"info\""), sConn + ": " + sDvd);
            }
        }
    }

    @Test
    void DvdHttpGetOfUnknownIdIsError() throws Exception
    {
        try (Host host = Host())
        {
            RuntimeException e = assertThrows(RuntimeException.class, () -> new rdNGPRestAPI().DvdHttpGet("noSuchDataview", host.Connection("vizProxy"), 30));
            // The 404 status shows in the message.
            assertTrue(e.getMessage().contains("(404)"), e.getMessage());
        }
    }

    @Test
    void DvdHttpGetTurnsUnauthorizedIntoMessageJson() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<String>();
        server.createContext("/", ex ->
        {
            paths.add(ex.getRequestURI().getPath());
            byte[] body = "Unauthorized".getBytes(StandardCharsets.UTF_8);
            // Every path is answered with status 200 and the plain body Unauthorized.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try
        {
            String sUrl = "http://localhost:" + server.getAddress().getPort();
            // The request URL points at this server, so the myapp name in the path comes from it.
            ReportServer.SetRequest(sUrl + "/myapp/rdPage?year=2024");
            XmlElement eleConn = Element("<Connection ID='viz' LogiApplicationServiceUrl='" + sUrl + "' IsProxy='True'/>");
            // A plain Unauthorized body becomes a message JSON although the status is 200.
            assertEquals("{\"message\":\"Unauthorized: Access is denied due to invalid credentials.\"}", new rdNGPRestAPI().DvdHttpGet("abc", eleConn, 10));
            // A proxy connection reaches getDvd under
            // myapp/rdTemplate/rdDiscovery/ngpDiscovery/logiapi/dataservice/dataviews/, with
            // exactly one request.
            assertEquals(List.of("/myapp/rdTemplate/rdDiscovery/ngpDiscovery/logiapi/dataservice/dataviews/getDvd/abc"), paths);
        }
        finally
        {
            server.stop(0);
        }
    }
}
