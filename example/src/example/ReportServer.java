/*
 * Drives one report request from the command line. It joins the name=value arguments into a query
 * string and makes a local page request current on the port of the configured service connection.
 * It then loads the report definition named by rdReport and walks that definition by XPath,
 * printing what each handler produces. Data layers, divisions and dashboard panels go to a
 * two-thread pool, and the main thread waits for each before submitting the next. Everything else
 * runs on the calling thread. Exceptions thrown inside Run, and failed workers seen by Finished,
 * become printed text, so the remaining elements are still handled.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import brateBex.DataLayerWorkerState;
import brateBex.GroupAggregate9;
import brateBex.GroupFilter9;
import brateBex.Highcharts.BubbleSeries;
import brateBex.Highcharts.BulletGaugeSeries;
import brateBex.Highcharts.CartesianHeatmap;
import brateBex.Highcharts.JsonSerializer;
import brateBex.Highcharts.PlotMarkerBase;
import brateBex.Highcharts.PyramidSeries;
import brateBex.Highcharts.Quicktip;
import brateBex.Highcharts.QuicktipRow;
import brateBex.NgpVisualization;
import brateBex.PageBuilder;
import brateBex.ProcessDashboardPanelWorkerState;
import brateBex.ProcessElementWorkerState;
import brateBex.ResetZoomButtonState;
import brateBex.Worker;
import brateBex.WorkerStateBase;
import brateBex.cDataLayerInfo;
import brateBex.rdDebug;
import brateBex.rdNGPRestAPI;
import brateBex.rdState;

import clr.compiler.Boxer;

import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.IO.StreamReader;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Type;
import system.Uri;
import system.Web.HttpContext;
import system.Web.HttpRequest;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import visualization.VisualizationService;

/**
 * Plays the report server's part for one request: reads the application's settings and report
 * definition, sets the current request from name=value arguments, starts the visualization service
 * stand-in and hands each part of the definition to the class that handles it.
 *
 * Run from the project folder: mvn -q compile exec:java -Dexec.args="year=2024 region=East"
 */
public class ReportServer
{
    /**
     * This path is relative to the working directory, so the program must start from the folder
     * that holds example/app. Every file read, and the request's physical path, is resolved under
     * it.
     */
    public static final String sAppFolder = "example/app";

    public static void main(String[] args) throws Exception
    {
        // Arguments such as year=2024 region=East become year=2024&region=East. Nothing is
        // escaped, so each argument must already be valid query-string text.
        StringBuilder sQuery = new StringBuilder();
        for (String sArg : args)
        {
            // The ternary keeps the separator off the first argument. With no arguments the query
            // stays empty and the address ends in a bare '?'.
            sQuery.append(sQuery.length() == 0 ? "" : "&").append(sArg);
        }
        XmlDocument xmlSettings = LoadXml(Paths.get(sAppFolder, "Settings.xml").toString());
        XmlElement eleService = (XmlElement) xmlSettings.SelectSingleNode("//Connection[@LogiApplicationServiceUrl]");
        int nPort = new Uri(eleService.GetAttribute("LogiApplicationServiceUrl")).get_Port();
        // This must run before the rdState on the next line reads rdReport, which comes from this
        // query.
        SetRequest("http://localhost:" + nPort + "/myapp/rdPage?" + sQuery);
        String sReport = new rdState().sGetRequestVar("rdReport", 0);
        // An empty rdReport falls back to Definitions/Reports/Default.xml, while rdReport=Sales
        // loads Sales.xml from the same folder.
        XmlDocument xmlDef = LoadXml(Paths.get(sAppFolder, "Definitions", "Reports", (sReport.isEmpty() ? "Default" : sReport) + ".xml").toString());
        // The service starts only after both XML files have loaded, so a bad or missing file fails
        // before anything is started. It is given the dataviews folder and the connection's
        // Username and Password.
        VisualizationService service = VisualizationService.Start(nPort, Paths.get(sAppFolder, "dataviews").toString(), eleService.GetAttribute("Username"), eleService.GetAttribute("Password"));
        try
        {
            Serve(xmlDef, xmlSettings);
        }
        finally
        {
            // Stop runs even when Serve throws.
            service.Stop();
        }
    }

    /**
     * The whole file is read as one string, in UTF-8 by Files.readString's default, and then
     * parsed. A missing file surfaces as an IOException to the caller.
     */
    public static XmlDocument LoadXml(String sFile) throws java.io.IOException
    {
        XmlDocument xml = new XmlDocument();
        xml.LoadXml(Files.readString(Paths.get(sFile)));
        return xml;
    }

    // Makes the request to that address, of the application /myapp in sAppFolder, the current one.
    public static void SetRequest(String sUrl)
    {
        // Each call builds a new context around a new, empty Hashtable, with the application path
        // /myapp mapped to sAppFolder.
        HttpContext.set_Current(new HttpContext(new HttpRequest(sUrl, "/myapp", sAppFolder), new Hashtable()));
    }

    /**
     * Elements are handled in a fixed order: visualizations, dataviews, data layers, divisions,
     * dashboard panels, group filters, aggregates, then chart elements. The run ends by printing
     * the definition, the session entries and the debug log, so any change the handlers made to
     * xmlDef or the session shows there.
     */
    private static void Serve(XmlDocument xmlDef, XmlDocument xmlSettings) throws Exception
    {
        // This single debug object and rdState are shared by every visualization, and the same
        // dbug goes to each worker state.
        rdDebug dbug = new rdDebug("example");
        rdState st = new rdState(dbug);

        // Each visualization as on a page of its own, to show what its page gets.
        for (XmlNode node : Nodes(xmlDef, "//NgpVisualization"))
        {
            PageBuilder pb = new PageBuilder(dbug, null);
            // The builder receives the whole definition, not just the node being processed.
            pb.xmlDef = xmlDef;
            // Run turns an exception into 'error: message', but the page parts are printed either
            // way, so partial output from a failed visualization still appears.
            String sResult = Run(() ->
            {
                // The node is passed inside an ObjectRefWrapper, the by-reference argument this
                // handler takes.
                new NgpVisualization(pb, xmlSettings, st, dbug).Process_NgpVisualization(new ObjectRefWrapper(node));
                return "done";
            });
            // Only the values of headHtml are printed, one per line, followed by the event
            // functions and then yuiInitializers as a single piece of text.
            Print("Visualization " + ((XmlElement) node).GetAttribute("ID"), sResult + "\nhead:\n" + String.join("\n", pb.headHtml.values()) + "\nscripts:\n" + String.join("\n", pb.javaEventFunctions) + "\n" + pb.yuiInitializers);
        }

        // This matches any element with a ThinkspaceColumn child. Each such element needs a
        // DataLayer child whose ConnectionID names a Connection in the settings, because these
        // lookups run outside Run.
        for (XmlNode node : Nodes(xmlDef, "//*[ThinkspaceColumn]"))
        {
            XmlElement ele = (XmlElement) node;
            XmlElement eleDataLayer = (XmlElement) ele.SelectSingleNode("DataLayer");
            // The ID is placed between single quotes inside the XPath, so a ConnectionID must not
            // itself contain a single quote.
            XmlElement eleConn = (XmlElement) xmlSettings.SelectSingleNode("//Connection[@ID='" + eleDataLayer.GetAttribute("ConnectionID") + "']");
            // The proxy connection is found by the fixed ID vizProxy, separately from the service
            // connection that main used.
            XmlElement eleService = (XmlElement) xmlSettings.SelectSingleNode("//Connection[@ID='vizProxy']");
            Print("Dataview from " + ele.GetAttribute("ID"), Run(() ->
            {
                rdNGPRestAPI api = new rdNGPRestAPI();
                // Creation must come first, because DvdHttpGet fetches the dataview by the id that
                // CreateDataview returns.
                String sId = api.CreateDataview(eleConn, eleService, eleDataLayer, ele, null, null, false);
                return "id " + sId + "\n" + api.DvdHttpGet(sId, eleService, 30);
            }));
        }

        // The pool has two threads, but each loop below waits in Finished before submitting the
        // next task. So at most one of these workers runs at a time, and the output keeps
        // definition order.
        ExecutorService pool = Executors.newFixedThreadPool(2);
        for (XmlNode node : Nodes(xmlDef, "//DataTable/DataLayer"))
        {
            // After the worker finishes, the result callback reads dataLayerInfo and streamXmlData
            // from this state.
            DataLayerWorkerState state = new DataLayerWorkerState(dbug, (XmlElement) node, xmlDef, null, null);
            pool.execute(() -> Worker.ProcessDataLayer(state));
            Print("Data layer " + ((XmlElement) node).GetAttribute("ID"), Finished(state, () ->
            {
                cDataLayerInfo info = state.dataLayerInfo;
                // The stream is read to its end once, here. For a layer of 3 rows the line shows
                // the layer ID, the parent ID, then '3 rows:' and the XML.
                return info.DataLayerID + " in " + info.ParentID + ", " + info.RowCount + " rows: " + new StreamReader(state.streamXmlData).ReadToEnd();
            }));
        }
        for (XmlNode node : Nodes(xmlDef, "//Division"))
        {
            ProcessElementWorkerState state = new ProcessElementWorkerState(dbug, (XmlElement) node, xmlDef);
            pool.execute(() -> Worker.ProcessElement(state));
            // The printed result is whatever text the worker left in sReturn.
            Print("Element " + ((XmlElement) node).GetAttribute("ID"), Finished(state, () -> state.sReturn));
        }
        for (XmlNode node : Nodes(xmlDef, "//Dashboard/Panel"))
        {
            XmlElement elePanel = (XmlElement) node;
            // The template is the panel's sibling PanelTemplate whose ID equals the panel's
            // Template attribute.
            XmlElement eleTemplate = (XmlElement) node.SelectSingleNode("../PanelTemplate[@ID='" + elePanel.GetAttribute("Template") + "']");
            ProcessDashboardPanelWorkerState state = new ProcessDashboardPanelWorkerState(dbug, (XmlElement) node.get_ParentNode(), elePanel, eleTemplate, true, false, new ObjectRefWrapper(null));
            pool.execute(() -> Worker.ProcessDashboardPanel(state));
            // The panel's XML is read only after the worker ends, so any change the worker made to
            // the panel element is shown.
            Print("Dashboard panel " + elePanel.GetAttribute("ID"), Finished(state, elePanel::get_OuterXml));
        }
        // shutdown accepts no new tasks. Every submitted task has already been awaited by
        // Finished, so nothing is left running here.
        pool.shutdown();

        // Only filters not nested in another filter start a walk. ReadGroupFilters reaches the
        // nested ones itself, so no filter is read twice.
        for (XmlNode node : Nodes(xmlDef, "//GroupFilter[not(parent::GroupFilter)]"))
        {
            ReadGroupFilters((XmlElement) node, null);
        }
        for (XmlNode node : Nodes(xmlDef, "//Aggregate"))
        {
            Print("Aggregate " + ((XmlElement) node).GetAttribute("ID"), Run(() ->
            {
                // The aggregate is constructed inside Run, so a bad setting prints as an error
                // line instead of ending Serve.
                GroupAggregate9 agg = new GroupAggregate9((XmlElement) node);
                return "column " + agg.Column + ", function " + agg.Func + ", data type " + agg.DataType + ", separator '" + agg.sDelimiter + "', ignore missing " + agg.IgnoreMissingAttrs;
            }));
        }

        // Each direct child of a Chart is mapped by its element name. An unknown name throws in
        // ChartOptions and prints as 'error: No chart options for' followed by the name.
        for (XmlNode node : Nodes(xmlDef, "//Chart/*"))
        {
            Print("Chart " + node.get_Name(), Run(() -> JsonSerializer.ToJson(ChartOptions((XmlElement) node))));
        }

        Print("Definition", xmlDef.get_OuterXml());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Object, Object> item : HttpContext.get_Current().get_Session().entrySet())
        {
            sb.append(item.getKey()).append(" = ").append(item.getValue()).append('\n');
        }
        // trim drops the final newline, and an empty session prints an empty line.
        Print("Session", sb.toString().trim());
        Print("Debug log", String.join("\n", rdDebug.get_Messages()));
    }

    // A filter and the filters under it, each read with its parent.
    private static void ReadGroupFilters(XmlElement ele, GroupFilter9 parent)
    {
        // The one-element array lets the lambda inside Run hand the new filter out. If the
        // constructor throws, filter[0] stays null and the children are read with a null parent.
        GroupFilter9[] filter = new GroupFilter9[1];
        Print("Group filter " + ele.GetAttribute("GroupColumn"), Run(() ->
        {
            filter[0] = new GroupFilter9(ele, parent);
            return "columns " + filter[0].sColumns + ", data types " + filter[0].sDataTypes + ", sort " + filter[0].sSortOrders + ", keep grouped rows " + filter[0].bKeepGroupedRows;
        }));
        // The relative path selects only direct GroupFilter children, each with this filter as
        // parent. The depth-first walk therefore prints a parent before its children.
        for (XmlNode child : Nodes(ele, "GroupFilter"))
        {
            ReadGroupFilters((XmlElement) child, filter[0]);
        }
    }

    // The chart options an element of a Chart stands for.
    private static Object ChartOptions(XmlElement ele)
    {
        // Element names are matched exactly, so case matters. Attribute text is copied into the
        // options object without any further checks.
        switch (ele.get_Name())
        {
            case "BubbleSeries":
                BubbleSeries bubble = new BubbleSeries();
                // An empty Transparency gives an empty nullable Int32; otherwise the text is
                // parsed. A value such as '30%' throws NumberFormatException, which Run prints as
                // an error.
                bubble.SetTransparency(ele.GetAttribute("Transparency").isEmpty() ? new Nullable_1(Type.GetType("System.Nullable`1[System.Int32]", false)) : Nullable_1.op_Implicit(Boxer.Box(Integer.parseInt(ele.GetAttribute("Transparency"))), Type.GetType("System.Nullable`1[System.Int32]", false)));
                return bubble;
            case "PyramidSeries":
                PyramidSeries pyramid = new PyramidSeries();
                pyramid.SetColors(ele.GetAttribute("Colors"));
                return pyramid;
            case "BulletGaugeSeries":
                BulletGaugeSeries gauge = new BulletGaugeSeries();
                // Unlike Transparency, GaugeMarkerValue is always parsed, so an empty attribute
                // throws here instead of leaving the value unset.
                gauge.set_gaugeMarkerValue(Nullable_1.op_Implicit(Boxer.Box(Double.parseDouble(ele.GetAttribute("GaugeMarkerValue"))), Type.GetType("System.Nullable`1[System.Double]", false)));
                gauge.set_gaugeMarkerColor(ele.GetAttribute("GaugeMarkerColor"));
                gauge.set_borderColor(ele.GetAttribute("BorderColor"));
                return gauge;
            case "CartesianHeatmap":
                CartesianHeatmap heatmap = new CartesianHeatmap();
                heatmap.set_borderColor(ele.GetAttribute("BorderColor"));
                // BorderWidth is kept as text, so '1' is written as the JSON string "1", not as a
                // number.
                heatmap.set_borderWidth(ele.GetAttribute("BorderWidth"));
                heatmap.set_nullColor(ele.GetAttribute("NullColor"));
                return heatmap;
            case "PlotLine":
                PlotMarkerBase line = new PlotMarkerBase();
                line.set_id(ele.GetAttribute("ID"));
                line.set_color(ele.GetAttribute("Color"));
                // ZIndex is always parsed as well; an empty or non-integer attribute throws.
                line.set_zIndex(Nullable_1.op_Implicit(Boxer.Box(Integer.parseInt(ele.GetAttribute("ZIndex"))), Type.GetType("System.Nullable`1[System.Int32]", false)));
                return line;
            case "ResetZoomButton":
                ResetZoomButtonState button = new ResetZoomButtonState();
                button.set_fill(ele.GetAttribute("Fill"));
                button.set_stroke(ele.GetAttribute("Stroke"));
                // GetStyle returns the button's single style object, so the font size set here is
                // the one the button serializes.
                button.GetStyle().set_fontSize(ele.GetAttribute("FontSize"));
                return button;
            case "Quicktip":
                Quicktip quicktip = new Quicktip();
                quicktip.set_title(ele.GetAttribute("Title"));
                quicktip.set_descr(ele.GetAttribute("Descr"));
                java.util.List<QuicktipRow> rows = new java.util.ArrayList<QuicktipRow>();
                // Rows keep document order. A Quicktip with no QuicktipRow children still gets a
                // rows array, just an empty one.
                for (XmlNode node : Nodes(ele, "QuicktipRow"))
                {
                    QuicktipRow row = new QuicktipRow();
                    row.set_caption(((XmlElement) node).GetAttribute("Caption"));
                    row.set_value(((XmlElement) node).GetAttribute("Value"));
                    row.set_format(((XmlElement) node).GetAttribute("Format"));
                    rows.add(row);
                }
                quicktip.set_rows(rows.toArray(new QuicktipRow[0]));
                return quicktip;
            default:
                throw new IllegalArgumentException("No chart options for " + ele.get_Name());
        }
    }

    /**
     * The XmlNodeList is copied into a Java list so callers can use for-each. The XPath is
     * evaluated against the given node, so a relative path such as 'GroupFilter' means its
     * children.
     */
    public static java.util.List<XmlNode> Nodes(XmlNode node, String sXPath)
    {
        java.util.List<XmlNode> nodes = new java.util.ArrayList<XmlNode>();
        IEnumerator e = node.SelectNodes(sXPath).GetEnumerator();
        while (e.MoveNext())
        {
            nodes.add((XmlNode) e.get_Current());
        }
        return nodes;
    }

    // Waits for the worker, then its result, or its failure.
    public static String Finished(WorkerStateBase state, java.util.concurrent.Callable<String> result) throws InterruptedException
    {
        // This polls isFinished every 5 ms rather than joining a Future, so it relies on the
        // worker setting the flag when it ends, whether it succeeded or failed.
        while (!state.isFinished)
        {
            Thread.sleep(5);
        }
        // For a failed worker only the exception message is shown and result is never called, so
        // for example a failed layer's stream is never read. A successful result still goes
        // through Run, so its own exception prints as 'error: ...'.
        return state.isFailed ? "failed: " + state.exception.getMessage() : Run(result);
    }

    private static String Run(java.util.concurrent.Callable<String> call)
    {
        try
        {
            return call.call();
        }
        catch (Exception e)
        {
            // Any Exception, checked or unchecked, becomes text, and a null message gives 'error:
            // null'. Errors such as OutOfMemoryError still propagate.
            return "error: " + e.getMessage();
        }
    }

    private static void Print(String sTitle, String sText)
    {
        System.out.println("== " + sTitle + " ==");
        System.out.println(sText);
        System.out.println();
    }
}
