// Stand-in for the .NET runtime that the converted code was built against: System.Xml.XmlNodeList.
package system.Xml;

import org.w3c.dom.NodeList;

import system.Collections.IEnumerator;

/**
 * Indexes and enumerates a DOM NodeList, wrapping each item through XmlNode.Wrap.
 */
public class XmlNodeList
{
    private final NodeList nodes;

    XmlNodeList(NodeList nodes)
    {
        this.nodes = nodes;
    }

    public int get_Count()
    {
        return nodes.getLength();
    }

    public XmlNode get_ItemOf(int index)
    {
        return XmlNode.Wrap(nodes.item(index));
    }

    public IEnumerator GetEnumerator()
    {
        return new IEnumerator()
        {
            private int index = -1;

            public boolean MoveNext()
            {
                return ++index < nodes.getLength();
            }

            public Object get_Current()
            {
                return get_ItemOf(index);
            }
        };
    }
}
