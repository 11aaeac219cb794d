// Stand-in for the .NET runtime that the converted code was built against: System.Xml.XmlAttribute.
package system.Xml;

import org.w3c.dom.Node;

public class XmlAttribute extends XmlNode
{
    XmlAttribute(Node attribute)
    {
        super(attribute);
    }

    public String get_Value()
    {
        return node.getNodeValue();
    }
}
