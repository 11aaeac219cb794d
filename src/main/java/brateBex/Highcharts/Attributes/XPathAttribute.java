package brateBex.Highcharts.Attributes;

/**
 * Binds a chart property to the value at an XPath in the theme document.
 */
public class XPathAttribute extends system.Object
{
	private final String xPath;

	public XPathAttribute(String xPath)
	{
		super();
		this.xPath = xPath;
	}

	public final String get_XPath()
	{
		return this.xPath;
	}
}
