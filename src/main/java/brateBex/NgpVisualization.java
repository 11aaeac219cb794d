package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.Information;
import Microsoft.VisualBasic.Interaction;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.Guid;
import system.IDisposable;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Capture;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Uri;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Holds the PageBuilder, rdState, rdDebug and settings document passed to the constructor, plus
 * the current HttpContext. sId and sLogiApplicationServiceId keep the values read by the latest
 * Process_NgpVisualization call on this instance.
 */
public class NgpVisualization extends system.Object implements ITypeableImplementable, Cloneable {

    public String scriptMain = null;
    public String htmlMain = null;
    private PageBuilder pb = null;
    public rdState st = null;
    private rdDebug dbug = null;
    /**
     * Captured once in the constructor, so every later call works against the request that was
     * current when the object was built.
     */
    private HttpContext http = null;
    private String sId = null;
    private String sLogiApplicationServiceId = null;
    private XmlDocument xmlSettings = null;

    /**
     * Returns the shared __Attrib metadata only when the runtime class is exactly
     * NgpVisualization; a subclass gets null. The Class lookup is cached in cachedClass on first
     * use.
     */
    public Type _GetType() throws ClassNotFoundException {
        return (cachedClass == null ? (cachedClass = Class.forName("brateBex.NgpVisualization")) : cachedClass) == this.getClass()
                ? __Attrib._INSTANCE : null;
    }

    /**
     * HttpContext.get_Current is read here, so the object must be built while a request is being
     * served, or http stays null and every later session, application or request access fails.
     */
    public NgpVisualization(PageBuilder xPageBuilder, XmlDocument xSettings, rdState xState, rdDebug xDebug) {
        this.pb = xPageBuilder;
        this.st = xState;
        dbug = xDebug;
        http = HttpContext.get_Current();
        xmlSettings = xSettings;
    }

    /**
     * eleDef must wrap an XmlElement, because every step casts its value. Any Throwable, checked
     * or not, leaves through rethrow unchanged, so callers see the original exception type.
     */
    public final void Process_NgpVisualization(ObjectRefWrapper eleDef) {
        try {
            String sNgpDataview = "";
            String sNgpVisualizaionConfig = "";
            String sResizerScripts = "";
            String sResizerStyle = "";
            int nWidth = 0;
            int nHeight = 0;
            int nHeightResizer = 0;
            // The scale wrappers start as "px", so without a Resizer child the CSS and size code
            // below never runs and the defaults stay unused.
            ObjectRefWrapper sWidthScale = new ObjectRefWrapper("px");
            ObjectRefWrapper sHeightScale = new ObjectRefWrapper("px");
            ObjectRefWrapper sNgpTheme = new ObjectRefWrapper("");
            String sCssContent = "";

            dbug.AddDebugMessage("NgpVisualization", "Start", "", null, null, false);
            // Runs only where the path separator is "/". It seeds the filename constant in
            // application state only when no value is present, so a value set elsewhere is kept.
            if (Conversions.ToString(Path.DirectorySeparatorChar).equals("/")) {
                if (HttpContext.get_Current().get_Application().get_Item("rdConstant-rdPhantomjsFilename") == null) {
                    HttpContext.get_Current().get_Application().Set("rdConstant-rdPhantomjsFilename", "phantomjs2");
                }
            }

            // GetAttribute returns an empty string for a missing attribute, so the length checks
            // below catch both an absent and a blank ID.
            sId = ((XmlElement) eleDef.getValue()).GetAttribute("ID");
            if (sId.length() == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("NgpVisualization elements must have an ID value."));
            }

            sLogiApplicationServiceId = ((XmlElement) eleDef.getValue()).GetAttribute("LogiApplicationServiceID");
            if (sLogiApplicationServiceId.length() == 0) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("NgpVisualization elements must have an Logi Application Service Id value."));
            }

            // A DataLayer child is required; without one eleDataLayer is null and the SetAttribute
            // call throws. The original Type is saved first because it is overwritten on the next
            // line.
            XmlElement eleDataLayer = (XmlElement) ((XmlElement) eleDef.getValue()).SelectSingleNode("DataLayer");
            eleDataLayer.SetAttribute("OriginalType", eleDataLayer.GetAttribute("Type")); // keep the original type and switch to an empty data layer
            eleDataLayer.SetAttribute("Type", "EmptyDataLayer");


            XmlElement eleConnection = Getconnection(xmlSettings, sLogiApplicationServiceId);

            // A URL with a trailing slash loses exactly one slash, so later "{0}/..." joins do not
            // produce a double slash. An empty value falls back to the local default on port 3000.
            String sUrl = st.sGetAttribute(eleConnection, "LogiApplicationServiceUrl", "");
            if (sUrl.endsWith("/")) {
                sUrl = sUrl.substring(0, sUrl.length() - 1);
            }
            if (StringStaticWrapper.IsNullOrEmpty(sUrl)) {
                sUrl = "http://localhost:3000";
            }

            // The URL goes into the session and also into application state. The application item
            // is shared by every session, so the last request to run this overwrites it for all.
            http.get_Session().set_Item("rdNgpUrl", sUrl);
            http.get_Application().set_Item("rdAppNgpUrl", sUrl);
            //Get the appname
            String sAppName = "";
            // Removes every slash, then cuts the text at "rdTemplate". For example a path
            // "/MyApp/rdTemplate/" becomes "MyApprdTemplate" and then "MyApp". A path with several
            // segments is joined with no separator.
            String sUrlPath = StringStaticWrapper.Replace(rdState.sGetUrlPath(), "/", "");
            if (sUrlPath.contains("rdTemplate")) {
                int nIndexOfTemplate = sUrlPath.indexOf("rdTemplate");
                sUrlPath = sUrlPath.substring(0, nIndexOfTemplate);
            }
            sAppName = sUrlPath;
            http.get_Session().set_Item("rdAppName", sAppName);
            http.get_Application().set_Item("rdAppAppName", sAppName);

            //Get Ngp Dataview
            String sGuidWithUnderscore = StringStaticWrapper.Replace(ObjectStaticWrapper.toString(Guid.NewGuid()), "-", "_");

            sNgpDataview = ((XmlElement) eleDef.getValue()).GetAttribute("NgpDataview");
            sNgpVisualizaionConfig = ((XmlElement) eleDef.getValue()).GetAttribute("NgpVisualizaionConfig");
            // An empty attribute, or one still holding the unresolved request token, becomes "{}"
            // so the generated script always assigns a valid object literal.
            if (StringStaticWrapper.IsNullOrEmpty(sNgpDataview) | sNgpDataview.contains("@Request.rdNgpDataViewName~")) {
                sNgpDataview = "{}";
            }
            if (StringStaticWrapper.IsNullOrEmpty(sNgpVisualizaionConfig) | sNgpVisualizaionConfig.contains("@Request.rdNgpDataVizConfig~")) {
                sNgpVisualizaionConfig = "{}";
            }

            //------------------------Get the vizual size----------------------------------
            XmlElement eleResizerConfig = (XmlElement) ((XmlElement) eleDef.getValue()).SelectSingleNode(".//Resizer");
            // Size handling runs only when a Resizer element exists anywhere under the definition.
            // The scales are cleared first, so a size string with no unit leaves the scale empty
            // until a branch below sets it.
            if (!Information.IsNothing(eleResizerConfig)) {
                sWidthScale.setValue("");
                sHeightScale.setValue("");
                boolean bHeightOnly = st.sGetAttribute(eleResizerConfig, "HeightOnly", "").equals("True");
                boolean bWidthOnly = st.sGetAttribute(eleResizerConfig, "WidthOnly", "").equals("True");
                ClrInt32 SizeWidth = Boxer.Box(nWidth);
                ClrInt32 SizeHeight = Boxer.Box(nHeight);
                ClrInt32 SizeHeightResizer = Boxer.Box(nHeightResizer);
                // A cached size fills the three boxed values. The scales are set to "px" only for
                // the dimensions the chosen mode uses; for example in height-only mode the width
                // scale stays empty.
                if (st.GetCachedResizer(pb.msRequestedPage, sId, SizeWidth, SizeHeight, SizeHeightResizer)) {
                    nHeight = SizeHeight.getValue();
                    nWidth = SizeWidth.getValue();
                    nHeightResizer = SizeHeightResizer.getValue();
                    if (bHeightOnly) {
                        sHeightScale.setValue("px");
                    } else {
                        if (bWidthOnly) {
                            sWidthScale.setValue("px");
                        } else {
                            sHeightScale.setValue("px");
                            sWidthScale.setValue("px");
                        }
                    }
                } else {
                    // With no cached size, ChartWidth/ChartHeight or the config's "width"/"height"
                    // strings are parsed. Unparsable values default to 600 by 400 px.
                    GetVisualizationSize(((XmlElement) eleDef.getValue()), sNgpVisualizaionConfig, SizeWidth, sWidthScale, SizeHeight, sHeightScale);

                    nHeight = SizeHeight.getValue();
                    nWidth = SizeWidth.getValue();
                }

                // Height-only mode. A non-positive height throws. A percent height is then
                // replaced by 400 px, so "50%" yields CSS "height:400px;" and config height
                // "400px".
                if (bHeightOnly) {
                    if (nHeight <= 0) {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("When the Resizer is set, then the visualization's Height attribute must be supplied and greater than 0."));
                    }
                    if (sHeightScale.getValue().toString().equals("%") || nHeight == 0) {
                        sHeightScale.setValue("px");
                        nHeight = 400;
                    }
                    sResizerStyle = pb.sSetResizer(eleDef, sId, 0, nHeight, "");
                    sCssContent =  "height:" + nHeight + sHeightScale.getValue().toString() + ";";
                    // SetValueInJson changes only an existing "height":"..." string entry; if the
                    // config has none, the config keeps its old size while the CSS still gets one.
                    sNgpVisualizaionConfig = SetValueInJson("height", nHeight + "px", sNgpVisualizaionConfig);
                } else {
                    if (bWidthOnly) {
                        // Width-only mode mirrors height-only: a non-positive width throws, and a
                        // percent width becomes 600 px before the CSS and config are written.
                        if (nWidth <= 0) {
                            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("When the Resizer is set, then the visualization's Width attribute must be supplied and greater than 0."));
                        }
                        if (sWidthScale.getValue().toString().equals("%")  || nWidth == 0) {
                            sWidthScale.setValue("px");
                            nWidth = 600;
                        }
                        sResizerStyle = pb.sSetResizer(eleDef, sId, nWidth, 0, "");
                        sCssContent = "width:" + nWidth + sWidthScale.getValue().toString() + ";";
                        sNgpVisualizaionConfig = SetValueInJson("width", nWidth + "px", sNgpVisualizaionConfig);
                    } else {
                        // Both dimensions must be positive. With "80%" by "300px", the width
                        // becomes 600 px, giving CSS "height:300px;width:600px;" and config
                        // entries "600px" and "300px".
                        if (nHeight <= 0 | nWidth <= 0) {
                            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("When the Resizer is set, then the visualization's Width and Height attributes must be supplied and greater than 0."));
                        }
                        if (sHeightScale.getValue().toString().equals("%")  || nHeight == 0) {
                            sHeightScale.setValue("px");
                            nHeight = 400;
                        }
                        if (sWidthScale.getValue().toString().equals("%") || nWidth == 0) {
                            sWidthScale.setValue("px");
                            nWidth = 600;
                        }
                        sResizerStyle = pb.sSetResizer(eleDef, sId, nWidth, nHeight, "");
                        sNgpVisualizaionConfig = SetValueInJson("width", nWidth + "px", sNgpVisualizaionConfig);
                        sNgpVisualizaionConfig = SetValueInJson("height", nHeight + "px", sNgpVisualizaionConfig);
                        sCssContent = "height:" + nHeight +
                                sHeightScale.getValue().toString() + ";" +
                                "width:" + nWidth + sWidthScale.getValue().toString() + ";";
                    }
                }
                // For ID "chart1" this gives
                // rdInitVisualizationResizer(Y.one('#chart1').getDOMNode()); registered for
                // domready. The same text is reused in the inline script on an element refresh.
                sResizerScripts = StringStaticWrapper.Format("rdInitVisualizationResizer(Y.one('#{0}').getDOMNode());", sId);
                pb.subAddJavaEventFunction("domready", sResizerScripts);

            }


            // Plain substring test, so it matches only the exact form "type":"table" with no
            // spaces around the colon.
            boolean isTable = sNgpVisualizaionConfig.contains("\"type\":\"table\"");
            // For PDF output of a table, a notice label is inserted after the definition. Each
            // later InsertAfter goes directly after eleDef, so this notice ends up last among the
            // inserted siblings.
            if ("PDF".equals(http.get_Request().get_Item("rdReportFormat")) && isTable){
                String sPdfInfo = "Displaying only visible rows of the table in the report.";
                XmlElement pdfDisplayInfo = ((XmlElement) eleDef.getValue()).get_OwnerDocument().CreateElement("Label");
                pdfDisplayInfo.SetAttribute("Format", "HTML");
                pdfDisplayInfo.SetAttribute("Class", "viewPortDisplayMessage");
                pdfDisplayInfo.SetAttribute("Caption", sPdfInfo);
                ((XmlElement) eleDef.getValue()).get_ParentNode().InsertAfter(pdfDisplayInfo, ((XmlElement) eleDef.getValue()));

            }


            XmlElement eleRepLabel = ((XmlElement) eleDef.getValue()).get_OwnerDocument().CreateElement("Label");
            eleRepLabel.SetAttribute("Format", "HTML");
            eleRepLabel.SetAttribute("Class", "hideViz");
            // {0} is the style text from sSetResizer (empty without a Resizer), {1} the element
            // ID, {2} the CSS size, {3} the requested page, and {4} the GUID suffix. The dataview
            // and config attributes name the window.data_/config_ globals set by the inline
            // script.
            String sInitJson = StringStaticWrapper.Format("{0}<div id=\"{1}\" class=\"rdLogiVisualization\" style=\"{2};overflow:hidden;\" data-rdReport=\"{3}\"><logi-visualization  dataview=\"data_{4}\" config=\"config_{4}\"></logi-visualization></div>",
                    new Object[]{sResizerStyle, sId, sCssContent, pb.msRequestedPage, sGuidWithUnderscore});
            eleRepLabel.SetAttribute("Caption", sInitJson);
            ((XmlElement) eleDef.getValue()).get_ParentNode().InsertAfter(eleRepLabel, ((XmlElement) eleDef.getValue()));


            String sNgdEchartObject = "";
            if ("PDF".equals(http.get_Request().get_Item("rdReportFormat"))) {
                // Doubled braces are literal braces in the format string. In the script the
                // animation flag is set to false only when the config already has an animations
                // object.
                sNgdEchartObject = StringStaticWrapper.Format("if(window.config_{0}.visualization.options.animations){{window.config_{0}.visualization.options.animations.enable = false }};", sGuidWithUnderscore);

            }

            XmlElement eleInlineScript = ((XmlElement) eleDef.getValue()).get_OwnerDocument().CreateElement("Label");
            eleInlineScript.SetAttribute("Format", "HTML");

            // When loaded from a bookmark, create a new dataview from the data layer's query
            if (IsLoadFromBookmark()) {
                String sRegEx = "";

                // Missing credentials fall back to the built-in pair. The pair is stored in the
                // session and in application state, where the latter is shared across sessions.
                String sngpusername = st.sGetAttribute(eleConnection, "Username", "");
                String sngppassword = st.sGetAttribute(eleConnection, "Password", "");
                sngpusername = StringStaticWrapper.IsNullOrEmpty(sngpusername) ? "logi-platform" : sngpusername;
                sngppassword = StringStaticWrapper.IsNullOrEmpty(sngppassword) ? "logi-pass" : sngppassword;
                //set the username and password in a session
                http.get_Session().set_Item("rdLogiPlatformUsername", sngpusername);
                http.get_Session().set_Item("rdLogiPlatformPassword", sngppassword);
                //set the username and password in application scope resource variables.
                http.get_Application().set_Item("rdAppLogiPlatformUsername", sngpusername);
                http.get_Application().set_Item("rdAppLogiPlatformPassword", sngppassword);

                rdNGPRestAPI RestAPI = new rdNGPRestAPI();
                // Fetches the existing dataview named by the DataViewId attribute through the
                // connection; the response text is edited as a raw string below, not parsed.
                String sResponse = RestAPI.DvdHttpGet(((XmlElement) eleDef.getValue()).GetAttribute("DataViewId"), eleConnection, 300);

                String sSource = eleDataLayer.GetAttribute("Source");
                // Both the encoded and the literal CR LF pairs become spaces, so the query can sit
                // inside one JSON string value. Tokens are resolved after that.
                String sTempSource = sSource.replace("&#xD;&#xA;", " ");
                sSource = sTempSource.replace("\r\n", " ");

                boolean isHandleQuotes = st.sGetAttribute(eleDataLayer, "HandleQuotesInTokens", "").equals("True");
                sSource = st.sReplaceTokens(sSource, isHandleQuotes, null, "", false, null, false, false, null);

                String sJsonForSqlQueryConfigure = "";
                // The search text is 9 characters long, so i += 9 points just past the opening
                // quote. For a response containing "query": "SELECT 1", the substring up to the
                // next quote is SELECT 1. Every occurrence of that text in the response is then
                // replaced with the data layer source.
                int i = sResponse.indexOf("query\": \"");
                if (i > -1)
                {
                    i += 9;
                    // If no query key is found, sJsonForSqlQueryConfigure stays empty, and the
                    // name replacement below also works on that empty string.
                    sJsonForSqlQueryConfigure = sResponse.replace(sResponse.substring(i, sResponse.indexOf("\"", i)), sSource);
                }

                // Same 9-character offset for the "name" value. The position comes from the
                // original response, but the replacement with "[ReplaceMe]" is applied to the
                // already-edited JSON.
                int y = sResponse.indexOf("\"name\": \"");
                if (y > -1)
                {
                    y += 9;
                    sJsonForSqlQueryConfigure = sJsonForSqlQueryConfigure.replace(sResponse.substring(y, sResponse.indexOf("\"", y)), "[ReplaceMe]");
                }

                String sGuid = "";
                sGuid = RestAPI.CreateDataview(null, eleConnection, eleDataLayer, (XmlElement) eleDef.getValue(), null, sJsonForSqlQueryConfigure, true);

                // Lazy match up to the next quote, so each "dataview":"..." entry, with no space
                // after the colon, is replaced with the new dataview id.
                sRegEx = "\"dataview\":\"(.*?)\\\"";
                sNgpDataview = Regex.Replace(sNgpDataview, sRegEx, StringStaticWrapper.Format("\"dataview\":\"{0}\"", sGuid));
                ((XmlElement) eleDef.getValue()).SetAttribute("NgpDataview", sNgpDataview);
            }

            // Table configs hook onRenderEnd under config.eventHandlers; other types hook it under
            // config.visualization.eventHandler. {3} repeats the resizer call only for a
            // RefreshElement Ajax command; otherwise the resizer runs only from the domready
            // handler.
            if (isTable) {
                eleInlineScript.SetAttribute("Caption", StringStaticWrapper.Format("<SCRIPT rdAjaxRunOnLoad='True'>window.data_{2} = {0}; window.config_{2} = {1};{3};if(!window.config_{2}.eventHandlers){{window.config_{2}.eventHandlers = {{}}}};window.config_{2}.eventHandlers.onRenderEnd = function(){{Y.use('rdLogiVisualization', function(Y) {{Y.LogiXML.rdLogiVisualization.visualizationRendered('{4}');}});if(Y.LogiXML.Dashboard){{Y.LogiXML.Dashboard.FreeForm.panelFitToChart();}}}};{5}</SCRIPT>",
                        new Object[]{sNgpDataview, sNgpVisualizaionConfig, sGuidWithUnderscore, Interaction.IIf("RefreshElement".equals(st.sGetRequestVar("rdAjaxCommand", 0)), sResizerScripts, ""), sId, sNgdEchartObject}));
            } else {
                eleInlineScript.SetAttribute("Caption", StringStaticWrapper.Format("<SCRIPT rdAjaxRunOnLoad='True'>window.data_{2} = {0}; window.config_{2} = {1};{3};if(!window.config_{2}.visualization.eventHandler){{window.config_{2}.visualization.eventHandler = {{}}}};window.config_{2}.visualization.eventHandler.onRenderEnd = function(){{Y.use('rdLogiVisualization', function(Y) {{Y.LogiXML.rdLogiVisualization.visualizationRendered('{4}');}});if(Y.LogiXML.Dashboard){{Y.LogiXML.Dashboard.FreeForm.panelFitToChart();}}}};{5}</SCRIPT>",
                        new Object[]{sNgpDataview, sNgpVisualizaionConfig, sGuidWithUnderscore, Interaction.IIf("RefreshElement".equals(st.sGetRequestVar("rdAjaxCommand", 0)), sResizerScripts, ""), sId, sNgdEchartObject}));
            }
            ((XmlElement) eleDef.getValue()).get_ParentNode().InsertAfter(eleInlineScript, ((XmlElement) eleDef.getValue()));

            // Reset so the value read afterwards is the theme chosen by IncludeReferences, which
            // must run after the bookmark branch has written the new NgpDataview attribute.
            sNgpTheme.setValue("");
            IncludeReferences(eleConnection, (XmlElement) eleDef.getValue(), sGuidWithUnderscore, sAppName, sNgpTheme);

            // For PDF output the visible label is wrapped, and the theme stylesheet is linked as
            // the session URL followed by /logi-themes/<theme>.css. Tables also get the
            // overlay-hiding stylesheet.
            if ("PDF".equals(http.get_Request().get_Item("rdReportFormat"))) {
                eleRepLabel.SetAttribute("Caption", rdBrowserBornElementRenderer.WrapHtmlToBrowserBornTag(eleRepLabel.GetAttribute("Caption"), 1));
                pb.subAddCustomHtmlIntoHead("ngpSignalTheme", StringStaticWrapper.Format("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"{0}/logi-themes/{1}.css\"/>", http.get_Session().get_Item("rdNgpUrl"), sNgpTheme.getValue()));
                if (isTable){
                    pb.subAddCustomHtmlIntoHead("tableOverLayHide", StringStaticWrapper.Format("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"{0}\"/>", "rdTemplate/rdDiscovery/TableOverLayHide.css"));
                }

            }
            // Registered after all labels are in place, so the client-side createElements call
            // finds the inserted markup.
            pb.subAddYUIInitializerOnce("'rdLogiVisualization'", "Y.LogiXML.rdLogiVisualization.createElements();");

            dbug.AddDebugMessage("NgpVisualization", "Finish", "", null, null, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses the theme, writes the resolved name into sThemeName for the caller, adds the loader
     * script tag to the page head, and inserts an IncludeScript after eleDef. The caller must pass
     * the same GUID suffix it used in its own markup.
     */
    private void IncludeReferences(XmlElement eleLogiApplicationServiceConn, XmlElement eleDef, String sVizBuildGuid, String sAppName, ObjectRefWrapper sThemeName) {

        IEnumerator objEnum = null;

        XmlElement eleStyleSheet = null;

        String sNgpTheme = "signal";
        boolean bContainsTheme = false;
        XmlElement eleGlobalCss;

        // An empty port or port 80 gives no suffix, and any other value gives ":port". For example
        // 8080 becomes ":8080", and 443 also stays as ":443".
        String sLogiApplicationServicePort = HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_PORT");
        String sLogiApplicationServiceDefaultPath = "";
        // A missing or empty IsProxy counts as "true", so proxy mode is on unless the attribute is
        // "false" in any letter case. IsJSminified follows the same rule and picks the resource
        // list.
        boolean isProxy = !(StringStaticWrapper.IsNullOrEmpty(st.sGetAttribute(eleLogiApplicationServiceConn, "IsProxy", "")) ? "true" : st.sGetAttribute(eleLogiApplicationServiceConn, "IsProxy", "")).equalsIgnoreCase("false");
        boolean isJSMini = !(StringStaticWrapper.IsNullOrEmpty(st.sGetAttribute(eleLogiApplicationServiceConn, "IsJSminified", "")) ? "true" : st.sGetAttribute(eleLogiApplicationServiceConn, "IsJSminified", "")).equalsIgnoreCase("false");
        String sLogisources = isJSMini ? "logiPlatform,logiDiscovery" : "visualizationServices";

        if (!StringStaticWrapper.IsNullOrEmpty(sLogiApplicationServicePort)) {
            if (!sLogiApplicationServicePort.equals("80")) {
                sLogiApplicationServicePort = ":" + sLogiApplicationServicePort;
            } else {
                sLogiApplicationServicePort = "";
            }
        } else {
            sLogiApplicationServicePort = "";
        }

        // Scheme, "://", server name, port suffix and the URL path form the base used by the proxy
        // script tag.
        String sLogiAppServiceUrl = HttpContext.get_Current().get_Request().get_Url().get_Scheme() + Uri.SchemeDelimiter + HttpContext.get_Current().get_Request().get_ServerVariables().get_Item("SERVER_NAME");
        sLogiAppServiceUrl += sLogiApplicationServicePort + rdState.sGetUrlPath();
        sLogiApplicationServiceDefaultPath = "rdTemplate/rdDiscovery/ngpDiscovery";

        //Get the default report configuration which will be use to determine the default theme for the dv/d.
        sNgpTheme = "signal";

        //Get Orignial Theme From rdSetting if ngp Dataview not have the theme.
        eleGlobalCss = (XmlElement) xmlSettings.SelectSingleNode("/Setting/GlobalCSS");

        XmlDocument xmlDoc = new XmlDocument();
        // The report comes from the rdReport request token. If that is empty, the settings'
        // DefaultReport is used; a missing node or attribute throws there and is swallowed,
        // leaving "Default" as the final fallback.
        String sReqPage = st.sReplaceTokens("@Request.rdReport~", false, null, "", false, null, false, false, null);
        if (StringStaticWrapper.IsNullOrEmpty(sReqPage)) {
            try {
                sReqPage = xmlSettings.SelectSingleNode("/Setting/Application").get_Attributes().get_ItemOf("DefaultReport").get_Value();
            } catch (Throwable ex) {
                // no default report configured; falls back to "Default" below
            }
            if (StringStaticWrapper.IsNullOrEmpty(sReqPage)) {
                sReqPage = "Default";
            }
        }
        // The report definition is loaded only to scan its StyleSheet elements for a theme.
        xmlDoc.LoadXml(st.sGetDefinition(sReqPage, "Reports", true, false, false, true, null, false, false));

        String sNgpUsername = "";
        String sNgpPassword = "";
        sNgpUsername = st.sGetAttribute(eleLogiApplicationServiceConn, "Username", "");
        sNgpPassword = st.sGetAttribute(eleLogiApplicationServiceConn, "Password", "");
        // Same credential fallback and storage as the bookmark branch, so credentials are stored
        // on every call, not only for bookmarks.
        sNgpUsername = StringStaticWrapper.IsNullOrEmpty(sNgpUsername) ? "logi-platform" : sNgpUsername;
        sNgpPassword = StringStaticWrapper.IsNullOrEmpty(sNgpPassword) ? "logi-pass" : sNgpPassword;
        //set the username and password in a session
        http.get_Session().set_Item("rdLogiPlatformUsername", sNgpUsername);
        http.get_Session().set_Item("rdLogiPlatformPassword", sNgpPassword);
        //set the username and password in application scope resource variables.
        http.get_Application().set_Item("rdAppLogiPlatformUsername", sNgpUsername);
        http.get_Application().set_Item("rdAppLogiPlatformPassword", sNgpPassword);

        try {
            // Each StyleSheet with a Theme attribute overwrites the previous one, so the last one
            // in document order wins, lower-cased. The finally block disposes the enumerator even
            // if a cast fails.
            objEnum = xmlDoc.SelectNodes("//StyleSheet[@Theme]").GetEnumerator();
            while (objEnum.MoveNext()) {
                eleStyleSheet = (XmlElement) objEnum.get_Current();
                sNgpTheme = StringStaticWrapper.ToLower(eleStyleSheet.GetAttribute("Theme"));
                bContainsTheme = true;
            }
        } finally {
            if (objEnum instanceof IDisposable) {
                ((IDisposable) objEnum).Dispose();
            }
        }

        //no theme was found, so use what is set in the global css
        if (!bContainsTheme && !Information.IsNothing(eleGlobalCss)) {
            sNgpTheme = StringStaticWrapper.ToLower(eleGlobalCss.GetAttribute("Theme"));
        }

        sThemeName.setValue(sNgpTheme);

        // Direct mode points require.js and app.js at the connection URL, trimmed and defaulted as
        // in Process_NgpVisualization. Proxy mode instead routes both through the app name and the
        // local rdDiscovery path.
        if (!isProxy) {
            //Local logi Platform server
            String sLogiPlatformUrl = st.sGetAttribute(eleLogiApplicationServiceConn, "LogiApplicationServiceUrl", "");
            if (sLogiPlatformUrl.endsWith("/")) {
                sLogiPlatformUrl = sLogiPlatformUrl.substring(0, sLogiPlatformUrl.length() - 1);
            }
            if (StringStaticWrapper.IsNullOrEmpty(sLogiPlatformUrl)) {
                sLogiPlatformUrl = "http://localhost:3000";
            }
            pb.subAddCustomHtmlIntoHead("ngplogistart", StringStaticWrapper.Format("<script id=\"logistart\" data-main=\"{0}/app/app.js\" logi-theme=\"{2}\" logi-resources=\"{1}\" src=\"{0}/app/bower_components/requirejs/require.js\"></script>", sLogiPlatformUrl, sLogisources, sNgpTheme));
        } else {
            //Using logi prxy
            pb.subAddCustomHtmlIntoHead("ngplogistart", StringStaticWrapper.Format("<script id=\"logistart\" logi-url-prefix=\"{0}/{1}/\" data-main=\"{2}/{1}/app/app.js\" logi-theme=\"{4}\" logi-resources=\"{3}\" src=\"{2}/{1}/app/bower_components/requirejs/require.js\"></script>",
                    new Object[]{sAppName, sLogiApplicationServiceDefaultPath, sLogiAppServiceUrl, sLogisources, sNgpTheme}));
        }

        // Build an include script holding the dataview and the visualization config.
        String sNgpDataview = eleDef.GetAttribute("NgpDataview");
        String sNgpVisualizaionConfig = eleDef.GetAttribute("NgpVisualizaionConfig");
        if (StringStaticWrapper.IsNullOrEmpty(sNgpDataview) | sNgpDataview.contains("@Request.rdNgpDataViewName~")) {
            sNgpDataview = "{}";
        }
        if (StringStaticWrapper.IsNullOrEmpty(sNgpVisualizaionConfig) | sNgpVisualizaionConfig.contains("@Request.rdNgpDataVizConfig~")) {
            sNgpVisualizaionConfig = "{}";
        }
        // Declares var data_<guid> and var config_<guid>, the same names the inline script assigns
        // on window. InsertAfter puts this element directly after eleDef, ahead of the labels
        // inserted earlier.
        XmlElement eleToAddScriptCode = eleDef.get_OwnerDocument().CreateElement("IncludeScript");
        eleToAddScriptCode.SetAttribute("IncludedScript", StringStaticWrapper.Format("var data_{2} = {0};var config_{2} = {1};", sNgpDataview, sNgpVisualizaionConfig, sVizBuildGuid));
        eleDef.get_ParentNode().InsertAfter(eleToAddScriptCode, eleDef);
    }

    /**
     * Looks up the Connection whose ID equals the given value anywhere under Setting/Connections.
     * If there is no match, it throws an exception naming that ID instead of returning null.
     */
    public final XmlElement Getconnection(XmlDocument document, String sLogiApplicationServiceID) {
        try {

            XmlElement oEle = null;


            oEle = (XmlElement) document.SelectSingleNode("//Setting/Connections/Connection[@ID='" + sLogiApplicationServiceID + "']");

            if (Information.IsNothing(oEle)) {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The specified connection could not be found: " + sLogiApplicationServiceID));
            }

            return oEle;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Results come back through the boxed ints and scale wrappers. A chart attribute takes
     * precedence over the config entry. "80%" gives 80 and "%", "500px" gives 500 and "px", and
     * anything unparsable gives 600 by 400 px.
     */
    private void GetVisualizationSize(XmlElement element, String sNgpVisualizaionConfig, ClrInt32 nWidth, ObjectRefWrapper sWidthScale, ClrInt32 nHeight, ObjectRefWrapper sHeightScale) {
        String sWidth = "";
        if (!StringStaticWrapper.IsNullOrEmpty(st.sGetAttribute(element, "ChartWidth", ""))) {
            sWidth = st.sGetAttribute(element, "ChartWidth", "");
        } else {
            sWidth = GetValueFromJson("width", sNgpVisualizaionConfig);
        }

        // A value with no known suffix leaves the scale as the caller set it;
        // Process_NgpVisualization clears it beforehand, so a plain "500" parses with an empty
        // scale.
        if (sWidth.endsWith("px")) {
            sWidthScale.setValue("px");
            sWidth = sWidth.replace("px", "");
        } else if (sWidth.endsWith("%")) {
            sWidthScale.setValue("%");
            sWidth = sWidth.replace("%", "");
        }
        if (!ClrInt32.TryParse(sWidth, nWidth)) {
            nWidth.setValue(600);
            sWidthScale.setValue("px");
        }

        String sHeight = "";
        if (!StringStaticWrapper.IsNullOrEmpty(st.sGetAttribute(element, "ChartHeight", ""))) {
            sHeight = st.sGetAttribute(element, "ChartHeight", "");
        } else {
            sHeight = GetValueFromJson("height", sNgpVisualizaionConfig);
        }

        if (sHeight.endsWith("px")) {
            sHeightScale.setValue("px");
            sHeight = sHeight.replace("px", "");
        } else if (sHeight.endsWith("%")) {
            sHeightScale.setValue("%");
            sHeight = sHeight.replace("%", "");
        }
        if (!ClrInt32.TryParse(sHeight, nHeight)) {
            nHeight.setValue(400);
            sHeightScale.setValue("px");
        }
    }

    /**
     * The lookbehind matches the characters after "<varName>":" up to the next quote. For
     * {"width":"500px"} and "width" it returns 500px. Numeric values, or a space after the colon,
     * do not match, and a failed match gives an empty string.
     */
    public static String GetValueFromJson(String varName, String json) {
        String variableRegex = "";
        Regex ngpRegEx = null;
        variableRegex = StringStaticWrapper.Format("((?<=\"{0}\":\")[^\"]*)", varName);
        ngpRegEx = new Regex(variableRegex);
        Capture ngpMatch = ngpRegEx.Match(json);

        return ngpMatch.get_Value();
    }

    /**
     * Replaces the text of every string value matched for varName. For {"height":"300px"} it gives
     * {"height":"400px"}; an empty value "" is filled in, and a missing key leaves the JSON
     * unchanged.
     */
    private String SetValueInJson(String varName, String varValue, String json) {
        String variableRegex = "";
        Regex ngpRegEx = null;
        variableRegex = StringStaticWrapper.Format("((?<=\"{0}\":\")[^\"]*)", varName);
        ngpRegEx = new Regex(variableRegex);
        return ngpRegEx.Replace(json, varValue);
    }

    /**
     * Uses the same pattern and replacement as SetValueInJson, but is public and static, so it can
     * be called without an instance.
     */
    public static String SetValueInJsonTest(String varName, String varValue, String json) {
        String variableRegex = "";
        Regex ngpRegEx;
        variableRegex = StringStaticWrapper.Format("((?<=\"{0}\":\")[^\"]*)", varName);
        ngpRegEx = new Regex(variableRegex);
        return ngpRegEx.Replace(json, varValue);
    }

    /**
     * True when the rdBookmarkID request variable has any non-empty value, which switches
     * Process_NgpVisualization to creating a new dataview.
     */
    public final boolean IsLoadFromBookmark() {
        if (StringStaticWrapper.IsNullOrEmpty(st.sGetRequestVar("rdBookmarkID", 0))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the default fields, then passes this object, the stream and the cached Class to
     * FormatterServices.EndSerializationEvent. Failures leave through rethrow.
     */
    private void writeObject(ObjectOutputStream output) {
        try {
            output.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, output,
                    cachedClass == null ? (cachedClass = Class.forName("brateBex.NgpVisualization")) : cachedClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
    private static Class cachedClass = null;

    /**
     * Runtime-type constructor that only passes the type to the base class; none of the fields set
     * by the main constructor are filled.
     */
    public NgpVisualization(ITypeable type) {
        super(type);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Metadata record for this class. Each create method registers names and types with TypeInfo
     * so the runtime can describe the constructor, fields and methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497;
        public static final NgpVisualization.__Attrib _INSTANCE = new NgpVisualization.__Attrib();

        public void createTypeData() {
            addTypeData("brateBex.NgpVisualization", "brateBex", 1, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData() {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{
                null,
                createParameterInfo("PageBuilder", "brateBex.PageBuilder", 1, 0, types),
                createParameterInfo("Settings", "System.Xml.XmlDocument", 2, 0, types),
                createParameterInfo("State", "brateBex.rdState", 3, 0, types),
                createParameterInfo("Debug", "brateBex.rdDebug", 4, 0, types)
            }, null);
        }

        public void createFieldData() {
            addFieldData("scriptMain", "scriptMain", "System.String", 6, null);
            addFieldData("htmlMain", "htmlMain", "System.String", 6, null);
            addFieldData("pb", "pb", "brateBex.PageBuilder", 1, null);
            addFieldData("st", "st", "brateBex.rdState", 6, null);
            addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
            addFieldData("http", "http", "System.Web.HttpContext", 1, null);
            addFieldData("sId", "sId", "System.String", 1, null);
            addFieldData("sLogiApplicationServiceId", "sLogiApplicationServiceId", "System.String", 1, null);
            addFieldData("xmlSettings", "xmlSettings", "System.Xml.XmlDocument", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{
                "IncludeReferences",
                "GetVisualizationSize",
                "SetValueInJson"
            };
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{
                "Process_NgpVisualization",
                "Getconnection",
                "GetValueFromJson",
                "SetValueInJsonTest",
                "IsLoadFromBookmark"
            };
        }

        /**
         * Method names are compared in lower case, so a caller must pass a lower-cased member
         * name. Any other name returns null.
         */
        protected MethodData[] createMethodData(String getMemberName) {
            GenericParameterType[] types = null;
            if (getMemberName.equals("getconnection")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("Getconnection", "Getconnection", 6, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null, "System.Xml.XmlElement", 0, 0, types),
                                createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 1, 0, types),
                                createParameterInfo("sLogiApplicationServiceID", "System.String", 2, 0, types)
                            }, types, 0, 0, 2)
                        };
            }
            if (getMemberName.equals("getvaluefromjson")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("GetValueFromJson", "GetValueFromJson", 19, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null, "System.String", 0, 0, types),
                                createParameterInfo("varName", "System.String", 1, 0, types),
                                createParameterInfo("json", "System.String", 2, 0, types)
                            }, types, 0, 0, 4)
                        };
            }
            if (getMemberName.equals("getvisualizationsize")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("GetVisualizationSize", "GetVisualizationSize", 1, 0, null, null, "", new ParameterInfo[]{
                                null,
                                createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 0, types),
                                createParameterInfo("sNgpVisualizaionConfig", "System.String", 2, 0, types),
                                createParameterInfo("nWidth", "System.Int32", 3, 32768, types),
                                createParameterInfo("sWidthScale", "System.String", 4, 32768, types),
                                createParameterInfo("nHeight", "System.Int32", 5, 32768, types),
                                createParameterInfo("sHeightScale", "System.String", 6, 32768, types)
                            }, types, 0, 0, 3)
                        };
            }
            if (getMemberName.equals("includereferences")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("IncludeReferences", "IncludeReferences", 1, 0, null, null, "", new ParameterInfo[]{
                                null,
                                createParameterInfo("eleLogiApplicationServiceConn", "System.Xml.XmlElement", 1, 0, types),
                                createParameterInfo("eleDef", "System.Xml.XmlElement", 2, 0, types),
                                createParameterInfo("sVizBuildGuid", "System.String", 3, 0, types),
                                createParameterInfo("sAppName", "System.String", 4, 0, types),
                                createParameterInfo("sThemeName", "System.String", 5, 32768, types)
                            }, types, 0, 0, 1)
                        };
            }
            if (getMemberName.equals("isloadfrombookmark")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("IsLoadFromBookmark", "IsLoadFromBookmark", 6, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null, "System.Boolean", 0, 0, types)
                            }, types, 0, 0, 7)
                        };
            }
            if (getMemberName.equals("process_ngpvisualization")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("Process_NgpVisualization", "Process_NgpVisualization", 3, 0, null, null, "", new ParameterInfo[]{
                                null,
                                createParameterInfo("eleDef", "System.Xml.XmlElement", 1, 32768, types)
                            }, types, 0, 0, 0)
                        };
            }
            if (getMemberName.equals("setvalueinjson")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("SetValueInJson", "SetValueInJson", 1, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null, "System.String", 0, 0, types),
                                createParameterInfo("varName", "System.String", 1, 0, types),
                                createParameterInfo("varValue", "System.String", 2, 0, types),
                                createParameterInfo("json", "System.String", 3, 0, types)
                            }, types, 0, 0, 5)
                        };
            }
            if (getMemberName.equals("setvalueinjsontest")) {
                return new MethodData[]{
                            TypeInfo.CreateMethodData("SetValueInJsonTest", "SetValueInJsonTest", 19, 0, null, null, "", new ParameterInfo[]{
                                createParameterInfo(null, "System.String", 0, 0, types),
                                createParameterInfo("varName", "System.String", 1, 0, types),
                                createParameterInfo("varValue", "System.String", 2, 0, types),
                                createParameterInfo("json", "System.String", 3, 0, types)
                            }, types, 0, 0, 6)
                        };
            }
            return null;
        }
    }
}
