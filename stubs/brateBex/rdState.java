// Stand-in for the report engine that hosts this part of the server: the state of the current
// request (HttpContext.get_Current()), its tokens, cached sizes and report definitions.
package brateBex;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.ClrInt32;
import system.Web.HttpContext;
import system.Xml.XmlElement;

public class rdState
{
    private static final Pattern token = Pattern.compile("@(Request|Session)\\.([^~]+)~");
    private final rdDebug dbug;

    public rdState()
    {
        this(new rdDebug());
    }

    public rdState(rdDebug dbug)
    {
        this.dbug = dbug;
    }

    // The attribute's value, the default when it is empty or absent.
    public String sGetAttribute(XmlElement ele, String sName, String sDefault)
    {
        String sValue = ele.GetAttribute(sName);
        return sValue.isEmpty() ? sDefault : sValue;
    }

    /**
     * Replaces @Request.Name~ by the request variable and @Session.Name~ by the session item, ""
     * when there is none. With bHandleQuotes a ' in a value is doubled, for SQL text.
     */
    public String sReplaceTokens(String sText, boolean bHandleQuotes, Object oRow, String sDataLayerId, boolean bEncode, Object oData, boolean bJavascript, boolean bUrl, Object oExtra)
    {
        HttpContext http = HttpContext.get_Current();
        Matcher matcher = token.matcher(sText);
        StringBuffer sb = new StringBuffer();
        while (matcher.find())
        {
            Object value = matcher.group(1).equals("Request") ? http.get_Request().get_Item(matcher.group(2)) : http.get_Session().get_Item(matcher.group(2));
            String sValue = value == null ? "" : value.toString();
            matcher.appendReplacement(sb, Matcher.quoteReplacement(bHandleQuotes ? sValue.replace("'", "''") : sValue));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    // The virtual path of the application, such as "/myapp".
    public static String sGetUrlPath()
    {
        return HttpContext.get_Current().get_Request().get_ApplicationPath();
    }

    // The request variable, "" when there is none.
    public String sGetRequestVar(String sName, int nSource)
    {
        String sValue = HttpContext.get_Current().get_Request().get_Item(sName);
        return sValue == null ? "" : sValue;
    }

    /**
     * The size the user last gave the element on that page, kept in the session item
     * "rdResizer_<page>_<id>" as "width,height" or "width,height,resizerHeight". False when the
     * page saved none.
     */
    public boolean GetCachedResizer(String sPage, String sId, ClrInt32 nWidth, ClrInt32 nHeight, ClrInt32 nHeightResizer)
    {
        Object cached = HttpContext.get_Current().get_Session().get_Item("rdResizer_" + sPage + "_" + sId);
        if (cached == null)
        {
            return false;
        }
        String[] sizes = cached.toString().split(",");
        nWidth.setValue(Integer.parseInt(sizes[0].trim()));
        nHeight.setValue(Integer.parseInt(sizes[1].trim()));
        nHeightResizer.setValue(sizes.length > 2 ? Integer.parseInt(sizes[2].trim()) : 0);
        return true;
    }

    // The XML of a definition file: <application folder>/Definitions/<sType>/<sName>.xml.
    public String sGetDefinition(String sName, String sType, boolean bCache, boolean bTemplate, boolean bExpand, boolean bReplaceIncludes, Object oExtra, boolean bSubReport, boolean bDebug)
    {
        try
        {
            java.nio.file.Path path = Paths.get(HttpContext.get_Current().get_Request().get_PhysicalApplicationPath(), "Definitions", sType, sName + ".xml");
            dbug.AddDebugMessage("rdState", "Definition", "", path.toString(), null, false);
            return Files.readString(path);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("The " + sType + " definition " + sName + " could not be read", e);
        }
    }
}
