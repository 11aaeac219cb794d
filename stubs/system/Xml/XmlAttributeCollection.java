// Stand-in for the .NET runtime that the converted code was built against: System.Xml.XmlAttributeCollection.
package system.Xml;

import org.w3c.dom.NamedNodeMap;

public class XmlAttributeCollection
{
    private final NamedNodeMap attributes;

    XmlAttributeCollection(NamedNodeMap attributes)
    {
        this.attributes = attributes;
    }

    public int get_Count()
    {
        return attributes == null ? 0 : attributes.getLength();
    }

    public XmlAttribute get_ItemOf(int index)
    {
        return new XmlAttribute(attributes.item(index));
    }

    // null when there is no attribute of that name.
    public XmlAttribute get_ItemOf(String name)
    {
        org.w3c.dom.Node attribute = attributes == null ? null : attributes.getNamedItem(name);
        return attribute == null ? null : new XmlAttribute(attribute);
    }
}
