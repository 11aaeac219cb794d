/*
 * Runs each Worker entry point, ProcessDataLayer, ProcessDashboardPanel and ProcessElement, on a
 * single-thread executor against a state built from a small XML definition. Results and failure
 * details are then read off that state. Run waits for the state's isFinished flag rather than for
 * the executor, so a worker counts as done only once it marks its state. SetUp points the current
 * request at a fixed URL before each test, so @Request tokens resolve to year 2024.
 */
package brateBex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.ReportServer;

import system.IO.StreamReader;
import system.ObjectRefWrapper;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class WorkerTest
{
    private final rdDebug dbug = new rdDebug("WorkerTest");

    @BeforeEach
    void SetUp()
    {
        // SetRequest is static and other test classes set other URLs, so it is reset here before
        // every test.
        ReportServer.SetRequest("http://localhost:8080/myapp/rdPage?year=2024&measure=Target");
    }

    @Test
    void DataLayerRunsWithStampStreamAndInfo() throws Exception
    {
        XmlDocument xml = Xml("<Report><DataTable ID='tblTargets'><DataLayer Type='Static' ID='dlTargets'>"
                + "<StaticDataRow Region='East' Target='1200'/><StaticDataRow Region='West' Target='900'/></DataLayer></DataTable></Report>");
        XmlElement ele = (XmlElement) xml.SelectSingleNode("//DataLayer");
        DataLayerWorkerState state = new DataLayerWorkerState(dbug, ele, xml, null, null);

        Run(() -> Worker.ProcessDataLayer(state), state);

        assertFalse(state.isFailed);
        // The worker stamps the definition element with a lowercase-hex id of 8 characters, a dash
        // and 27 more.
        assertTrue(ele.GetAttribute("MultiThreadingStamp").matches("[0-9a-f]{8}-[0-9a-f-]{27}"), ele.GetAttribute("MultiThreadingStamp"));
        // Static rows come out as Row elements inside rdData, with attributes in definition order.
        assertEquals("<rdData><Row Region=\"East\" Target=\"1200\"/><Row Region=\"West\" Target=\"900\"/></rdData>",
                new StreamReader(state.streamXmlData).ReadToEnd());
        // ParentID is the ID of the enclosing DataTable, and RowCount counts the static rows.
        assertEquals("dlTargets in tblTargets, 2 rows",
                state.dataLayerInfo.DataLayerID + " in " + state.dataLayerInfo.ParentID + ", " + state.dataLayerInfo.RowCount + " rows");
    }

    @Test
    void DashboardPanelGetsTemplateContentAndMissingAttributes() throws Exception
    {
        XmlDocument xml = Xml("<Dashboard ID='dashSales'><PanelTemplate ID='tplTargets' Caption='Targets' Collapsible='True'>"
                + "<Label ID='lblPanel' Caption='Targets by region'/></PanelTemplate>"
                + "<Panel ID='panelTargets' Template='tplTargets' Caption='My targets'/></Dashboard>");
        XmlElement elePanel = (XmlElement) xml.SelectSingleNode("//Panel");
        // The template is looked up among the panel's siblings by the panel's Template attribute.
        XmlElement eleTemplate = (XmlElement) elePanel.SelectSingleNode("../PanelTemplate[@ID='" + elePanel.GetAttribute("Template") + "']");
        ProcessDashboardPanelWorkerState state = new ProcessDashboardPanelWorkerState(dbug, xml.get_DocumentElement(), elePanel, eleTemplate, true, false, new ObjectRefWrapper(null));

        Run(() -> Worker.ProcessDashboardPanel(state), state);

        assertFalse(state.isFailed);
        // The panel's own Caption wins, Collapsible comes from the template because the panel
        // lacked it, and the template's Label is copied in; the markup lists attributes
        // alphabetically.
        assertEquals("<Panel Caption=\"My targets\" Collapsible=\"True\" ID=\"panelTargets\" Template=\"tplTargets\">"
                + "<Label Caption=\"Targets by region\" ID=\"lblPanel\"/></Panel>", elePanel.get_OuterXml());
    }

    @Test
    void ElementReturnsDivisionHtmlWithTokensReplacedAndPlainCaptionsEscaped() throws Exception
    {
        XmlDocument xml = Xml("<Report><Division ID='divHeader' Class='header'>"
                + "<Label ID='lblTitle' Caption='Sales &amp; targets for @Request.year~'/>"
                + "<Label ID='lblNote' Format='HTML' Caption='&lt;b&gt;Targets&lt;/b&gt;'/></Division></Report>");
        ProcessElementWorkerState state = new ProcessElementWorkerState(dbug, (XmlElement) xml.SelectSingleNode("//Division"), xml);

        Run(() -> Worker.ProcessElement(state), state);

        assertFalse(state.isFailed);
        // &amp; in the source is a literal & that is escaped again in the span, and the token
        // becomes 2024; the Format='HTML' caption is emitted unescaped as <b>.
        assertEquals("<div id=\"divHeader\" class=\"header\"><span id=\"lblTitle\">Sales &amp; targets for 2024</span>"
                + "<span id=\"lblNote\"><b>Targets</b></span></div>", state.sReturn);
    }

    @Test
    void EachDataLayerIsFoundByItsOwnStamp() throws Exception
    {
        XmlDocument xml = Xml("<Report><DataTable ID='t1'><DataLayer Type='Static' ID='dl1'><StaticDataRow A='1'/></DataLayer></DataTable>"
                + "<DataTable ID='t2'><DataLayer Type='Static' ID='dl2'><StaticDataRow A='2'/><StaticDataRow A='3'/></DataLayer></DataTable></Report>");
        DataLayerWorkerState first = new DataLayerWorkerState(dbug, (XmlElement) xml.SelectSingleNode("//DataLayer[@ID='dl1']"), xml, null, null);
        DataLayerWorkerState second = new DataLayerWorkerState(dbug, (XmlElement) xml.SelectSingleNode("//DataLayer[@ID='dl2']"), xml, null, null);

        Run(() -> Worker.ProcessDataLayer(first), first);
        Run(() -> Worker.ProcessDataLayer(second), second);

        // The stamps differ, so each data layer in the shared document can be found by its own
        // stamp.
        assertNotEquals(first.eleDef.GetAttribute("MultiThreadingStamp"), second.eleDef.GetAttribute("MultiThreadingStamp"));
        assertEquals("dl2 in t2, 2", second.dataLayerInfo.DataLayerID + " in " + second.dataLayerInfo.ParentID + ", " + second.dataLayerInfo.RowCount);
        assertEquals("<rdData><Row A=\"2\"/><Row A=\"3\"/></rdData>", new StreamReader(second.streamXmlData).ReadToEnd());
    }

    @Test
    void EveryWorkerRecordsItsFailureOnTheStateAndStillFinishes() throws Exception
    {
        XmlDocument xml = Xml("<Report><DataTable ID='tblOrders'><DataLayer Type='SQL' ID='dlOrders' Source='SELECT * FROM orders'/></DataTable>"
                + "<Dashboard ID='dash'><Panel ID='p' Template='missing'/></Dashboard></Report>");
        // A separate debug name lets the log assertion find this worker's error line.
        rdDebug dbugFailing = new rdDebug("WorkerTest-failing");
        DataLayerWorkerState data = new DataLayerWorkerState(dbugFailing, (XmlElement) xml.SelectSingleNode("//DataLayer"), xml, null, null);
        XmlElement elePanel = (XmlElement) xml.SelectSingleNode("//Panel");
        // No PanelTemplate has the ID missing, so the state gets a null template.
        ProcessDashboardPanelWorkerState panel = new ProcessDashboardPanelWorkerState(dbug, (XmlElement) elePanel.get_ParentNode(), elePanel,
                (XmlElement) elePanel.SelectSingleNode("../PanelTemplate[@ID='missing']"), true, false, new ObjectRefWrapper(null));
        // ProcessElement gets a null element.
        ProcessElementWorkerState element = new ProcessElementWorkerState(dbug, null, xml);

        // Each Run asserts isFinished, so a failing worker must still mark its state finished.
        Run(() -> Worker.ProcessDataLayer(data), data);
        Run(() -> Worker.ProcessDashboardPanel(panel), panel);
        Run(() -> Worker.ProcessElement(element), element);

        assertTrue(data.isFailed);
        assertInstanceOf(UnsupportedOperationException.class, data.exception);
        assertEquals("The SQL data layer cannot run in this host.", data.exception.getMessage());
        // A failed data layer leaves both the stream and the info null.
        assertNull(data.streamXmlData);
        assertNull(data.dataLayerInfo);
        // The error is logged under the debug name as Error: followed by the exception's toString.
        assertTrue(rdDebug.get_Messages().contains("[WorkerTest-failing] Error: " + data.exception));
        assertTrue(panel.isFailed);
        assertInstanceOf(NullPointerException.class, panel.exception);
        assertTrue(element.isFailed);
        assertInstanceOf(NullPointerException.class, element.exception);
        // The return stays null when the element fails.
        assertNull(element.sReturn);
    }

    // Runs the worker on a thread pool as the server does and waits for the state to be finished.
    private static void Run(Runnable worker, WorkerStateBase state) throws InterruptedException
    {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(worker);
        // shutdown only stops new tasks; the submitted worker still runs.
        pool.shutdown();
        // Polls every 5 ms for up to 5000 ms, so a worker that never marks its state fails the
        // test instead of hanging it.
        long nDeadline = System.currentTimeMillis() + 5000;
        while (!state.isFinished && System.currentTimeMillis() < nDeadline)
        {
            Thread.sleep(5);
        }
        assertTrue(state.isFinished, "the worker finishes its state");
    }

    private static XmlDocument Xml(String sXml)
    {
        XmlDocument xml = new XmlDocument();
        xml.LoadXml(sXml);
        return xml;
    }
}
