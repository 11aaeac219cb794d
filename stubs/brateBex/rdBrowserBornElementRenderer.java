// Stand-in for the report engine that hosts this part of the server: it marks HTML that the
// browser must render before a page is exported.
package brateBex;

public class rdBrowserBornElementRenderer
{
    public static String WrapHtmlToBrowserBornTag(String sHtml, int nCount)
    {
        return "<div class=\"rdBrowserBorn\" data-count=\"" + nCount + "\">" + sHtml + "</div>";
    }
}
