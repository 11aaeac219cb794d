// Stand-in for the .NET runtime that the converted code was built against: System.Xml.XmlDocument.
package system.Xml;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlDocument extends XmlNode
{
    public XmlDocument()
    {
        super(NewBuilder().newDocument());
    }

    XmlDocument(Document document)
    {
        super(document);
    }

    private static javax.xml.parsers.DocumentBuilder NewBuilder()
    {
        try
        {
            // Parsing is not namespace-aware here, as the JDK factory defaults, unlike .NET's
            // XmlDocument.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void LoadXml(String xml)
    {
        try
        {
            node = NewBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (java.io.IOException | org.xml.sax.SAXException e)
        {
            // Unreadable XML throws IllegalArgumentException here, where .NET throws XmlException.
            throw new IllegalArgumentException("The XML could not be read: " + e.getMessage(), e);
        }
    }

    public XmlElement get_DocumentElement()
    {
        return (XmlElement) Wrap(((Document) node).getDocumentElement());
    }

    public XmlElement CreateElement(String name)
    {
        return new XmlElement(((Document) node).createElement(name));
    }

    public XmlNode ImportNode(XmlNode node, boolean deep)
    {
        return Wrap(((Document) this.node).importNode(node.node, deep));
    }
}
