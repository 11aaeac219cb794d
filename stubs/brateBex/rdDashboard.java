// Stand-in for the report engine that hosts this part of the server: its dashboards. A panel is
// filled from its template: the template's attributes that the panel does not set, and a copy of
// the template's content.
package brateBex;

import javax.servlet.http.HttpServletRequest;

import system.Collections.IEnumerator;
import system.Xml.XmlAttribute;
import system.Xml.XmlAttributeCollection;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class rdDashboard
{
    private final rdDebug dbug;

    public rdDashboard(PageBuilder pb, rdState st, rdDebug dbug)
    {
        this.dbug = dbug;
    }

    public void ProcessDashboardPanel(XmlElement eleDef, XmlElement elePanel, XmlElement elePanelTemplate, boolean bFreeformLayout, boolean bAdjustable, boolean bRender, HttpServletRequest request)
    {
        XmlAttributeCollection attributes = elePanelTemplate.get_Attributes();
        for (int i = 0; i < attributes.get_Count(); i++)
        {
            XmlAttribute attribute = attributes.get_ItemOf(i);
            if (elePanel.GetAttribute(attribute.get_Name()).isEmpty())
            {
                elePanel.SetAttribute(attribute.get_Name(), attribute.get_Value());
            }
        }
        IEnumerator content = elePanelTemplate.SelectNodes("*").GetEnumerator();
        while (content.MoveNext())
        {
            elePanel.AppendChild(elePanel.get_OwnerDocument().ImportNode((XmlNode) content.get_Current(), true));
        }
        dbug.AddDebugMessage("rdDashboard", "Panel " + elePanel.GetAttribute("ID"), "", "filled from its template", null, false);
    }
}
