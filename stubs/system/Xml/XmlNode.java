// Stand-in for the .NET runtime that the converted code was built against: System.Xml.XmlNode, over the
// JDK's DOM and XPath.
package system.Xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNode
{
    Node node;

    XmlNode(Node node)
    {
        this.node = node;
    }

    // The wrapper that fits the DOM node: XmlElement, XmlDocument or XmlNode; null for null.
    static XmlNode Wrap(Node node)
    {
        // Each call wraps anew, so two lookups of one node are not ==, unlike .NET, which returns
        // the same node object.
        if (node == null)
        {
            return null;
        }
        if (node instanceof Element)
        {
            return new XmlElement((Element) node);
        }
        if (node instanceof Document)
        {
            return new XmlDocument((Document) node);
        }
        return new XmlNode(node);
    }

    private Object Evaluate(String xpath, javax.xml.namespace.QName returnType)
    {
        try
        {
            return XPathFactory.newInstance().newXPath().evaluate(xpath, node, returnType);
        }
        catch (XPathExpressionException e)
        {
            throw new IllegalArgumentException("'" + xpath + "' has an invalid token.", e);
        }
    }

    public XmlNode SelectSingleNode(String xpath)
    {
        return Wrap((Node) Evaluate(xpath, XPathConstants.NODE));
    }

    public XmlNodeList SelectNodes(String xpath)
    {
        return new XmlNodeList((NodeList) Evaluate(xpath, XPathConstants.NODESET));
    }

    public String get_Name()
    {
        return node.getNodeName();
    }

    public XmlNode get_ParentNode()
    {
        return Wrap(node.getParentNode());
    }

    public XmlDocument get_OwnerDocument()
    {
        // A document returns itself here, while in .NET XmlDocument.OwnerDocument is null.
        return node instanceof Document ? (XmlDocument) this : new XmlDocument(node.getOwnerDocument());
    }

    public XmlAttributeCollection get_Attributes()
    {
        // A node that is not an element gives an empty collection here, where .NET gives null.
        return new XmlAttributeCollection(node.getAttributes());
    }

    public XmlNode AppendChild(XmlNode newChild)
    {
        node.appendChild(newChild.node);
        return newChild;
    }

    // Puts newChild right after refChild, or first when refChild is null.
    public XmlNode InsertAfter(XmlNode newChild, XmlNode refChild)
    {
        node.insertBefore(newChild.node, refChild == null ? node.getFirstChild() : refChild.node.getNextSibling());
        return newChild;
    }

    public String get_OuterXml()
    {
        try
        {
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            return writer.toString();
        }
        catch (javax.xml.transform.TransformerException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
