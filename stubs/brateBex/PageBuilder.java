// Stand-in for the report engine that hosts this part of the server: the builder of one page. It
// collects what the element processors give the page (head HTML, scripts, resizers) and renders
// the plain elements (Label, IncludeScript, Division) of a definition as HTML.
package brateBex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import system.Collections.IEnumerator;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class PageBuilder
{
    public String msRequestedPage;
    public XmlDocument xmlDef;
    // What the page got, in the order it came: head HTML and YUI initializers by key, each once.
    public final Map<String, String> headHtml = new LinkedHashMap<String, String>();
    public final Map<String, String> yuiInitializers = new LinkedHashMap<String, String>();
    public final List<String> javaEventFunctions = new ArrayList<String>();
    private final rdDebug dbug;

    // The requested page is the current request's rdReport, "Default" when it names none.
    public PageBuilder(rdDebug dbug, Object oPage)
    {
        this.dbug = dbug;
        HttpContext http = HttpContext.get_Current();
        String sReport = http == null ? null : http.get_Request().get_Item("rdReport");
        msRequestedPage = sReport == null || sReport.isEmpty() ? "Default" : sReport;
    }

    // Makes the element resizable at that size: a hidden input the page's resizer script reads.
    public String sSetResizer(ObjectRefWrapper eleDef, String sId, int nWidth, int nHeight, String sStyle)
    {
        String sHtml = "<input type=\"hidden\" id=\"rdResizer_" + sId + "\" value=\"" + nWidth + "," + nHeight + "\"/>";
        javaEventFunctions.add("resizer: " + sId + " " + nWidth + "x" + nHeight);
        return sHtml;
    }

    public void subAddJavaEventFunction(String sEvent, String sScript)
    {
        javaEventFunctions.add(sEvent + ": " + sScript);
    }

    public void subAddCustomHtmlIntoHead(String sKey, String sHtml)
    {
        headHtml.putIfAbsent(sKey, sHtml);
    }

    public void subAddYUIInitializerOnce(String sModules, String sScript)
    {
        yuiInitializers.putIfAbsent(sModules, sScript);
    }

    /**
     * The element's HTML: a Label is a span (its Caption escaped unless Format is HTML), an
     * IncludeScript a script, a Division a div around its children's HTML. Tokens are replaced.
     * Other elements are no HTML of their own and give "".
     */
    public String sProcessDefinitionElement(ObjectRefWrapper eleRef)
    {
        XmlElement ele = (XmlElement) eleRef.getValue();
        rdState st = new rdState(dbug);
        String sId = ele.GetAttribute("ID");
        String sIdAttr = sId.isEmpty() ? "" : " id=\"" + Escape(sId) + "\"";
        String sClass = ele.GetAttribute("Class").isEmpty() ? "" : " class=\"" + Escape(ele.GetAttribute("Class")) + "\"";
        switch (ele.get_Name())
        {
            case "Label":
                String sCaption = st.sReplaceTokens(ele.GetAttribute("Caption"), false, null, "", false, null, false, false, null);
                return "<span" + sIdAttr + sClass + ">" + (ele.GetAttribute("Format").equals("HTML") ? sCaption : Escape(sCaption)) + "</span>";
            case "IncludeScript":
                return "<script type=\"text/javascript\">" + ele.GetAttribute("IncludedScript") + "</script>";
            case "Division":
                StringBuilder sb = new StringBuilder("<div" + sIdAttr + sClass + ">");
                IEnumerator children = ele.SelectNodes("*").GetEnumerator();
                while (children.MoveNext())
                {
                    sb.append(sProcessDefinitionElement(new ObjectRefWrapper(children.get_Current())));
                }
                return sb.append("</div>").toString();
            default:
                return "";
        }
    }

    private static String Escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
