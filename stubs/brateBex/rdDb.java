// Stand-in for the report engine that hosts this part of the server: its data access. It runs
// the data layers that hold their own rows (Static, with StaticDataRow children, and
// EmptyDataLayer); the engine's database, file and web data layers are not part of this stand-in
// and fail with an error.
package brateBex;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;


import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Type;
import system.Xml.XmlAttributeCollection;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class rdDb
{
    // The details of each data layer run, the first one first.
    public List_1 _aDataLayerDetails = null;
    private final rdDebug dbug;

    public rdDb(ObjectRefWrapper dbRef, rdDebug dbug)
    {
        this.dbug = dbug;
        dbRef.setValue(this);
    }

    /**
     * Runs the data layer at xPath (from dataElement) and gives its rows as XML:
     * <rdData><Row column="value" .../>...</rdData>.
     */
    public Stream xmlGetData(ObjectRefWrapper dataElement, ObjectRefWrapper xPath, boolean bCache)
    {
        XmlElement eleDataLayer = (XmlElement) ((XmlNode) dataElement.getValue()).SelectSingleNode((String) xPath.getValue());
        if (eleDataLayer == null)
        {
            throw new IllegalArgumentException("No data layer at " + xPath.getValue());
        }
        String sType = eleDataLayer.GetAttribute("Type");
        if (!sType.equals("Static") && !sType.equals("EmptyDataLayer"))
        {
            throw new UnsupportedOperationException("The " + sType + " data layer cannot run in this host.");
        }
        XmlDocument xmlData = new XmlDocument();
        xmlData.LoadXml("<rdData/>");
        IEnumerator rows = eleDataLayer.SelectNodes(sType.equals("Static") ? "StaticDataRow" : "*[false()]").GetEnumerator();
        int nRows = 0;
        while (rows.MoveNext())
        {
            XmlAttributeCollection columns = ((XmlNode) rows.get_Current()).get_Attributes();
            XmlElement eleRow = xmlData.CreateElement("Row");
            for (int i = 0; i < columns.get_Count(); i++)
            {
                eleRow.SetAttribute(columns.get_ItemOf(i).get_Name(), columns.get_ItemOf(i).get_Value());
            }
            xmlData.get_DocumentElement().AppendChild(eleRow);
            nRows++;
        }
        cDataLayerInfo info = new cDataLayerInfo();
        info.DataLayerID = eleDataLayer.GetAttribute("ID");
        XmlNode parent = eleDataLayer.get_ParentNode();
        info.ParentID = parent instanceof XmlElement ? ((XmlElement) parent).GetAttribute("ID") : "";
        info.RowCount = nRows;
        _aDataLayerDetails = new List_1(Type.GetType("System.Collections.Generic.List`1[brateBex.cDataLayerInfo]", false));
        _aDataLayerDetails.Add$V$List_1$LSystem_Object$$$T$$(info);
        dbug.AddDebugMessage("rdDb", "Data layer " + info.DataLayerID, "", nRows + " rows", null, false);
        return new Stream(new ByteArrayInputStream(xmlData.get_OuterXml().getBytes(StandardCharsets.UTF_8)), null);
    }
}
