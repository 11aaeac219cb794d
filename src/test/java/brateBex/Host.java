package brateBex;

import java.nio.file.Files;
import java.nio.file.Paths;

import example.ReportServer;

import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import visualization.VisualizationService;

/**
 * The example's host set-up for one test: the visualization service stand-in on a free loopback
 * port, with the sample dataviews and credentials, the sample settings pointed at it, and the
 * current request made to that port with the given query.
 */
final class Host implements AutoCloseable
{
    final VisualizationService service = VisualizationService.Start(0, "example/app/dataviews", "report", "pass123");
    final XmlDocument settings;
    final rdDebug dbug = new rdDebug("test");
    final PageBuilder pb = new PageBuilder(dbug, null);

    Host(String sQuery) throws Exception
    {
        ReportServer.SetRequest("http://localhost:" + service.get_Port() + "/myapp/rdPage?" + sQuery);
        settings = Xml(Files.readString(Paths.get(ReportServer.sAppFolder, "Settings.xml")).replace("localhost:3000", "localhost:" + service.get_Port()));
        pb.msRequestedPage = "Default";
    }

    XmlElement Connection(String sId)
    {
        return (XmlElement) settings.SelectSingleNode("//Connection[@ID='" + sId + "']");
    }

    static XmlDocument Xml(String sXml)
    {
        XmlDocument xml = new XmlDocument();
        xml.LoadXml(sXml);
        return xml;
    }

    public void close()
    {
        service.Stop();
    }
}
