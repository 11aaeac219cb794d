/*
 * Drives NgpVisualization.Process_NgpVisualization on one-element report definitions inside a
 * Host, then inspects what the processor leaves behind. It checks the rewritten DataLayer, the
 * Label and IncludeScript siblings inserted after the visualization, head HTML and initializers on
 * host.pb, and values in session and application state. Render builds the definition and runs the
 * processor. After, Script, Div and Guid pull pieces out of the result by XPath and regex, and
 * Failure captures the message of a rejected definition. Each test opens its own Host in
 * try-with-resources, so the service is stopped even when an assertion fails.
 */
package brateBex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import system.ObjectRefWrapper;
import system.Web.HttpApplicationState;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class NgpVisualizationTest
{
    /**
     * A SQL data layer on the salesDb connection; the first test checks that rendering turns its
     * Type into EmptyDataLayer and keeps SQL in OriginalType.
     */
    private static final String DATA_LAYER = "<DataLayer Type='SQL' ConnectionID='salesDb' Source='SELECT 1'/>";
    /**
     * The 500px width and 300px height reappear in the inline script and, in the resizer tests, as
     * the size used when no ChartWidth or ChartHeight is given.
     */
    private static final String CONFIG = "NgpVisualizaionConfig='{\"width\":\"500px\",\"height\":\"300px\"}'";

    // A visualization element in a small definition; sAttributes names the service and the config.
    private static String Viz(String sAttributes, String sInner)
    {
        // DataViewId and NgpDataview are fixed, so the data JSON in every script is
        // {"dataview":"salesByRegion"} unless a bookmark makes a new dataview.
        return "<NgpVisualization ID='viz' DataViewId='salesByRegion' NgpDataview='{\"dataview\":\"salesByRegion\"}' " + sAttributes + ">" + sInner + "</NgpVisualization>";
    }

    /**
     * Wraps the element in Report/Body so the elements the processor adds after it have a parent,
     * and runs a processor with a fresh rdState on the host's page builder and settings; the same
     * document comes back, changed in place.
     */
    private static XmlDocument Render(Host host, String sElement)
    {
        XmlDocument def = Host.Xml("<Report><Body>" + sElement + "</Body></Report>");
        XmlElement ele = (XmlElement) def.SelectSingleNode("//NgpVisualization");
        new NgpVisualization(host.pb, host.settings, new rdState(host.dbug), host.dbug).Process_NgpVisualization(new ObjectRefWrapper(ele));
        return def;
    }

    // An attribute of the element the XPath finds after the visualization element.
    private static String After(XmlDocument def, String sStep, String sName)
    {
        // following-sibling:: limits the search to nodes after the visualization in the same Body,
        // and SelectSingleNode takes the first match in document order.
        XmlElement ele = (XmlElement) def.SelectSingleNode("//NgpVisualization/following-sibling::" + sStep);
        // Fails with the step as message when nothing matches, before GetAttribute would be called
        // on null.
        assertNotNull(ele, sStep);
        return ele.GetAttribute(sName);
    }

    private static String Script(XmlDocument def)
    {
        // The script label is told apart from the others by a Caption that starts with <SCRIPT.
        return After(def, "Label[starts-with(@Caption,'<SCRIPT')]", "Caption");
    }

    private static String Div(XmlDocument def)
    {
        // The hideViz label carries the visualization's div markup in its Caption.
        return After(def, "Label[@Class='hideViz']", "Caption");
    }

    private static String Guid(XmlDocument def)
    {
        // Group 1 takes the 36 characters after data_, and the back-reference \1 requires the same
        // text after config_, so the data and config variables must share one id.
        Matcher m = Pattern.compile("dataview=\"data_([0-9a-f_]{36})\" config=\"config_\\1\"").matcher(Div(def));
        // On no match the div markup becomes the failure message.
        assertTrue(m.find(), Div(def));
        return m.group(1);
    }

    private static String Failure(Host host, String sElement)
    {
        // Any RuntimeException subclass passes; callers compare only its message.
        return assertThrows(RuntimeException.class, () -> Render(host, sElement)).getMessage();
    }

    @Test
    void RenderAddsDivScriptsHeadAndServiceSettings() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            HttpApplicationState app = HttpContext.get_Current().get_Application();
            // Clears the four application keys first, so the final assertion shows that this
            // render stored them, not an earlier test sharing the application state.
            app.keySet().removeAll(java.util.List.of("rdAppNgpUrl", "rdAppAppName", "rdAppLogiPlatformUsername", "rdAppLogiPlatformPassword"));
            // Host replaced localhost:3000 in Settings.xml with this port, so the URL expected in
            // session and application comes from the loaded settings.
            String sUrl = "http://localhost:" + host.service.get_Port();
            XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' " + CONFIG, DATA_LAYER));

            XmlElement eleDataLayer = (XmlElement) def.SelectSingleNode("//NgpVisualization/DataLayer");
            assertEquals("EmptyDataLayer", eleDataLayer.GetAttribute("Type"));
            assertEquals("SQL", eleDataLayer.GetAttribute("OriginalType"));
            String g = Guid(def);
            // Nothing stands before ;overflow:hidden; in the style, because without a Resizer no
            // size is written there; compare Sized, whose regex captures that part.
            assertTrue(Div(def).contains("<div id=\"viz\" class=\"rdLogiVisualization\" style=\";overflow:hidden;\" data-rdReport=\"Default\">"), Div(def));
            // The inline script sets window.data_ and window.config_ from NgpDataview and the
            // config attribute; the IncludeScript sibling holds the same pair as var declarations.
            assertTrue(Script(def).startsWith("<SCRIPT rdAjaxRunOnLoad='True'>window.data_" + g + " = {\"dataview\":\"salesByRegion\"}; window.config_" + g + " = {\"width\":\"500px\",\"height\":\"300px\"};"), Script(def));
            assertTrue(Script(def).contains("visualizationRendered('viz')"));
            assertEquals("var data_" + g + " = {\"dataview\":\"salesByRegion\"};var config_" + g + " = {\"width\":\"500px\",\"height\":\"300px\"};", After(def, "IncludeScript", "IncludedScript"));
            assertTrue(host.pb.headHtml.get("ngplogistart").contains("logi-theme=\"midnight\""), host.pb.headHtml.toString());
            // The yuiInitializers map is keyed by the class name in single quotes.
            assertEquals("Y.LogiXML.rdLogiVisualization.createElements();", host.pb.yuiInitializers.get("'rdLogiVisualization'"));

            var session = HttpContext.get_Current().get_Session();
            // Session gets the service URL from the settings, myapp from the request path, and the
            // same user and password Host started the service with.
            assertEquals(java.util.List.of(sUrl, "myapp", "report", "pass123"), java.util.List.of(session.get("rdNgpUrl"), session.get("rdAppName"), session.get("rdLogiPlatformUsername"), session.get("rdLogiPlatformPassword")));
            // Application state gets the same four values under rdApp-prefixed keys.
            assertEquals(java.util.List.of(sUrl, "myapp", "report", "pass123"), java.util.List.of(app.get("rdAppNgpUrl"), app.get("rdAppAppName"), app.get("rdAppLogiPlatformUsername"), app.get("rdAppLogiPlatformPassword")));
        }
    }

    @Test
    void RenderRejectsMissingIdServiceIdOrUnknownConnection() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            // This element also lacks DataViewId, NgpDataview and config, yet the ID message is
            // the one reported.
            assertEquals("NgpVisualization elements must have an ID value.", Failure(host, "<NgpVisualization LogiApplicationServiceID='vizProxy'>" + DATA_LAYER + "</NgpVisualization>"));
            // Viz without LogiApplicationServiceID; the wording is compared exactly.
            assertEquals("NgpVisualization elements must have an Logi Application Service Id value.", Failure(host, Viz(CONFIG, DATA_LAYER)));
            // An ID not found among the settings' Connection elements is named in the message.
            assertEquals("The specified connection could not be found: vizNone", Failure(host, Viz("LogiApplicationServiceID='vizNone'", DATA_LAYER)));
        }
    }

    @Test
    void StartScriptFollowsProxyAndMinifiedSettings() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            String sUrl = "http://localhost:" + host.service.get_Port();
            // Adds vizDirectMin to the in-memory settings with only ID, URL and IsProxy false. Its
            // start script has vizDirect's paths but the proxy case's logi-resources list, so that
            // list depends on more of the connection than IsProxy.
            XmlElement eleMin = host.settings.CreateElement("Connection");
            eleMin.SetAttribute("ID", "vizDirectMin");
            eleMin.SetAttribute("LogiApplicationServiceUrl", sUrl);
            eleMin.SetAttribute("IsProxy", "false");
            host.settings.SelectSingleNode("//Connections").AppendChild(eleMin);
            // The proxy case loads from myapp/rdTemplate/rdDiscovery/ngpDiscovery/ on the service
            // URL and sets logi-url-prefix; the direct cases load app.js and require.js from the
            // service root with no prefix.
            String[][] cases = {
                {"vizProxy", "<script id=\"logistart\" logi-url-prefix=\"myapp/rdTemplate/rdDiscovery/ngpDiscovery/\" data-main=\"" + sUrl + "/myapp/rdTemplate/rdDiscovery/ngpDiscovery/app/app.js\" logi-theme=\"midnight\" logi-resources=\"logiPlatform,logiDiscovery\" src=\"" + sUrl + "/myapp/rdTemplate/rdDiscovery/ngpDiscovery/app/bower_components/requirejs/require.js\"></script>"},
                {"vizDirect", "<script id=\"logistart\" data-main=\"" + sUrl + "/app/app.js\" logi-theme=\"midnight\" logi-resources=\"visualizationServices\" src=\"" + sUrl + "/app/bower_components/requirejs/require.js\"></script>"},
                {"vizDirectMin", "<script id=\"logistart\" data-main=\"" + sUrl + "/app/app.js\" logi-theme=\"midnight\" logi-resources=\"logiPlatform,logiDiscovery\" src=\"" + sUrl + "/app/bower_components/requirejs/require.js\"></script>"}};
            for (String[] c : cases)
            {
                // Cleared before each render so a render that wrote nothing could not pass on the
                // previous case's entry.
                host.pb.headHtml.clear();
                Render(host, Viz("LogiApplicationServiceID='" + c[0] + "' " + CONFIG, DATA_LAYER));
                assertEquals(c[1], host.pb.headHtml.get("ngplogistart"), c[0]);
            }
        }
    }

    @Test
    void PhantomjsConstantIsSetOnlyWhenUnset() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            HttpApplicationState app = HttpContext.get_Current().get_Application();
            try
            {
                // Starts from an absent value, so the first render has to set it.
                app.remove("rdConstant-rdPhantomjsFilename");
                Render(host, Viz("LogiApplicationServiceID='vizProxy' " + CONFIG, DATA_LAYER));
                assertEquals("phantomjs2", app.get("rdConstant-rdPhantomjsFilename"));
                // A value already present is left untouched by the second render.
                app.put("rdConstant-rdPhantomjsFilename", "phantomjs-own");
                Render(host, Viz("LogiApplicationServiceID='vizProxy' " + CONFIG, DATA_LAYER));
                assertEquals("phantomjs-own", app.get("rdConstant-rdPhantomjsFilename"));
            }
            finally
            {
                // Application state outlives this test, so the key is removed whether or not the
                // assertions pass.
                app.remove("rdConstant-rdPhantomjsFilename");
            }
        }
    }

    // The resizer input, the div's style and the config the inline script gets.
    private static String Sized(Host host, String sAttributes, String sResizer)
    {
        // The Resizer element goes inside the visualization, after the data layer.
        XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' " + sAttributes, DATA_LAYER + sResizer));
        // Captures the value attribute of the element just before the div and the style text ahead
        // of ;overflow.
        Matcher m = Pattern.compile("value=\"([^\"]*)\"/><div id=\"viz\" class=\"rdLogiVisualization\" style=\"([^\"]*);overflow").matcher(Div(def));
        assertTrue(m.find(), Div(def));
        // [^;]* stops at the first semicolon, so this only reads configs whose JSON holds none.
        Matcher config = Pattern.compile("window.config_[0-9a-f_]+ = (\\{[^;]*\\});").matcher(Script(def));
        assertTrue(config.find(), Script(def));
        // Joined as value, style and config, e.g. 700,350 height:350px;width:700px;
        // {"width":"700px","height":"350px"}.
        return m.group(1) + " " + m.group(2) + " " + config.group(1);
    }

    @Test
    void ResizerTakesChartSizeConfigSizeOrCachedSize() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            // ChartWidth and ChartHeight win over the config and are written back into it: 700px
            // and 350px replace 500px and 300px.
            assertEquals("700,350 height:350px;width:700px; {\"width\":\"700px\",\"height\":\"350px\"}", Sized(host, "ChartWidth='700px' ChartHeight='350px' " + CONFIG, "<Resizer/>"));
            // Without them the config's 500px and 300px give 500,300.
            assertEquals("500,300 height:300px;width:500px; {\"width\":\"500px\",\"height\":\"300px\"}", Sized(host, CONFIG, "<Resizer/>"));
            // A Resizer also adds a domready handler for the div to the page builder.
            assertTrue(host.pb.javaEventFunctions.contains("domready: rdInitVisualizationResizer(Y.one('#viz').getDOMNode());"));
            // A size cached in the session under rdResizer_ plus page and ID, here Default and
            // viz, overrides the config: 800,450.
            HttpContext.get_Current().get_Session().set_Item("rdResizer_Default_viz", "800,450");
            assertEquals("800,450 height:450px;width:800px; {\"width\":\"800px\",\"height\":\"450px\"}", Sized(host, CONFIG, "<Resizer/>"));
        }
    }

    @Test
    void ResizerHeightOnlyAndWidthOnlySizeOneSide() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            // HeightOnly reports width 0 and styles only the height; the config keeps width 500px,
            // so ChartWidth 700px is not applied.
            assertEquals("0,300 height:300px; {\"width\":\"500px\",\"height\":\"300px\"}", Sized(host, "ChartWidth='700px' " + CONFIG, "<Resizer HeightOnly='True'/>"));
            // WidthOnly is the mirror: height 0, width only in the style, config width 700px while
            // its height stays 300px.
            assertEquals("700,0 width:700px; {\"width\":\"700px\",\"height\":\"300px\"}", Sized(host, "ChartWidth='700px' " + CONFIG, "<Resizer WidthOnly='True'/>"));
        }
    }

    @Test
    void ResizerFallsBackToPixels() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            // Percent sizes in the config fall back to 600 by 400.
            assertEquals("600,400 height:400px;width:600px; {\"width\":\"600px\",\"height\":\"400px\"}", Sized(host, "NgpVisualizaionConfig='{\"width\":\"80%\",\"height\":\"50%\"}'", "<Resizer/>"));
            // A non-numeric ChartWidth also falls back to 600,400, but the config only had a width
            // key, so that is overwritten with 600px and no height key is added.
            assertEquals("600,400 height:400px;width:600px; {\"width\":\"600px\"}", Sized(host, "ChartWidth='wide' NgpVisualizaionConfig='{\"width\":\"500px\"}'", "<Resizer/>"));
            // An empty config height with ChartHeight 50% under HeightOnly gives 400, and the
            // empty value is filled in.
            assertEquals("0,400 height:400px; {\"height\":\"400px\"}", Sized(host, "ChartHeight='50%' NgpVisualizaionConfig='{\"height\":\"\"}'", "<Resizer HeightOnly='True'/>"));
        }
    }

    @Test
    void ResizerRejectsSizeOfZeroOrLess() throws Exception
    {
        try (Host host = new Host("year=2024"))
        {
            String sVizProxy = "LogiApplicationServiceID='vizProxy' ";
            // Zero with px and a negative without px are both rejected.
            assertTrue(Failure(host, Viz(sVizProxy + "ChartWidth='0px' " + CONFIG, DATA_LAYER + "<Resizer/>")).contains("Width and Height attributes must be supplied and greater than 0"));
            assertTrue(Failure(host, Viz(sVizProxy + "ChartHeight='-5' " + CONFIG, DATA_LAYER + "<Resizer/>")).contains("Width and Height attributes must be supplied and greater than 0"));
            // With HeightOnly or WidthOnly the message names only that side.
            assertTrue(Failure(host, Viz(sVizProxy + "ChartHeight='0px' " + CONFIG, DATA_LAYER + "<Resizer HeightOnly='True'/>")).contains("Height attribute must be supplied and greater than 0"));
            assertTrue(Failure(host, Viz(sVizProxy + "ChartWidth='-1px' " + CONFIG, DATA_LAYER + "<Resizer WidthOnly='True'/>")).contains("Width attribute must be supplied and greater than 0"));
        }
    }

    @Test
    void PdfTableGetsNoticeWrappedDivThemeOverlayAndNoAnimations() throws Exception
    {
        // rdReportFormat=PDF in the query switches the processor to its PDF output.
        try (Host host = new Host("year=2024&rdReportFormat=PDF"))
        {
            XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' NgpVisualizaionConfig='{\"type\":\"table\"}'", DATA_LAYER));
            String g = Guid(def);
            // A table in PDF gets a notice Label after the visualization.
            assertEquals("Displaying only visible rows of the table in the report.", After(def, "Label[@Class='viewPortDisplayMessage']", "Caption"));
            // The visualization div is wrapped in an rdBrowserBorn div with data-count 1.
            assertTrue(Div(def).startsWith("<div class=\"rdBrowserBorn\" data-count=\"1\"><div id=\"viz\"") && Div(def).endsWith("</div></div>"), Div(def));
            // The theme stylesheet is linked from the service URL under logi-themes.
            assertEquals("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"http://localhost:" + host.service.get_Port() + "/logi-themes/midnight.css\"/>", host.pb.headHtml.get("ngpSignalTheme"));
            assertEquals("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"rdTemplate/rdDiscovery/TableOverLayHide.css\"/>", host.pb.headHtml.get("tableOverLayHide"));
            // With the type at the top level of the config, the handler is set on
            // config.eventHandlers.onRenderEnd.
            assertTrue(Script(def).contains("window.config_" + g + ".eventHandlers.onRenderEnd = "), Script(def));
            // The script ends by turning animations off, guarded so configs without
            // visualization.options.animations are left alone.
            assertTrue(Script(def).endsWith("if(window.config_" + g + ".visualization.options.animations){window.config_" + g + ".visualization.options.animations.enable = false };</SCRIPT>"), Script(def));
        }
    }

    @Test
    void PdfNoticeAndOverlayOnlyForTablesAndAnimationsOffOnlyInPdf() throws Exception
    {
        try (Host host = new Host("year=2024&rdReportFormat=PDF"))
        {
            // A bar chart with its type under visualization gets no notice and no overlay
            // stylesheet, but still the theme link.
            XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' NgpVisualizaionConfig='{\"visualization\":{\"type\":\"bar\"}}'", DATA_LAYER));
            assertNull(def.SelectSingleNode("//Label[@Class='viewPortDisplayMessage']"));
            assertNull(host.pb.headHtml.get("tableOverLayHide"));
            assertNotNull(host.pb.headHtml.get("ngpSignalTheme"));
            // For this config shape the handler goes on
            // config.visualization.eventHandler.onRenderEnd instead.
            assertTrue(Script(def).contains(".visualization.eventHandler.onRenderEnd = ") && Script(def).contains("animations.enable = false"), Script(def));
        }
        // The same table config without PDF.
        try (Host host = new Host("year=2024"))
        {
            XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' NgpVisualizaionConfig='{\"type\":\"table\"}'", DATA_LAYER));
            assertNull(def.SelectSingleNode("//Label[@Class='viewPortDisplayMessage']"));
            // Outside PDF only the start script is added to the head.
            assertEquals(java.util.Set.of("ngplogistart"), host.pb.headHtml.keySet());
            assertFalse(Script(def).contains("animations") || Div(def).contains("rdBrowserBorn"), Script(def));
        }
    }

    @Test
    void BookmarkPointsScriptAtNewDataviewHoldingReplacedQuery() throws Exception
    {
        // rdBookmarkID makes the render create a new dataview; region O%27Hare decodes to O'Hare.
        try (Host host = new Host("rdBookmarkID=1&region=O%27Hare"))
        {
            // HandleQuotesInTokens doubles the quote in the token value, giving 'O''Hare' in the
            // stored query.
            XmlDocument def = Render(host, Viz("LogiApplicationServiceID='vizProxy' " + CONFIG, "<DataLayer Type='SQL' ConnectionID='salesDb' HandleQuotesInTokens='True' Source=\"SELECT * FROM sales WHERE region = '@Request.region~'\"/>"));
            // The new dataview id, 32 lowercase hex characters, replaces salesByRegion in the data
            // JSON.
            Matcher m = Pattern.compile("window.data_" + Guid(def) + " = \\{\"dataview\":\"([0-9a-f]{32})\"\\};").matcher(Script(def));
            assertTrue(m.find(), Script(def));
            assertTrue(After(def, "IncludeScript", "IncludedScript").startsWith("var data_" + Guid(def) + " = {\"dataview\":\"" + m.group(1) + "\"};"), After(def, "IncludeScript", "IncludedScript"));
            // Reads the definition back from the service through vizProxy to see what the render
            // created.
            String sStored = new rdNGPRestAPI().DvdHttpGet(m.group(1), host.Connection("vizProxy"), 30);
            assertTrue(sStored.contains("\"name\": \"" + m.group(1) + "\""), sStored);
            assertTrue(sStored.contains("\"query\": \"SELECT * FROM sales WHERE region = 'O''Hare'\""), sStored);
            // The salesDb connection's JDBC URL, user and password included, is stored in the
            // definition.
            assertTrue(sStored.contains("\"url\": \"jdbc:postgresql://dbhost:5432/sales?user=report&password=secret\""), sStored);

            // A processor made later for a request without a bookmark leaves this one's state alone.
            NgpVisualization viz = new NgpVisualization(host.pb, host.settings, new rdState(host.dbug), host.dbug);
            // Its rdState answers every request variable with an empty string, so this processor
            // sees no rdBookmarkID.
            new NgpVisualization(host.pb, host.settings, new rdState(host.dbug) { public String sGetRequestVar(String sName, int nSource) { return ""; } }, host.dbug);
            // Creating the second processor does not change what viz reports.
            assertTrue(viz.IsLoadFromBookmark());
        }
    }
}
