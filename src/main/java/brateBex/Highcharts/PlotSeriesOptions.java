package brateBex.Highcharts;

import clr.System.StringStaticWrapper;

import clr.compiler.ITypeable;

/**
 * Options shared by the series: the series type and the colours of its points.
 */
public class PlotSeriesOptions extends system.Object
{
	private String type_;
	private String[] colors;

	public String get_type_()
	{
		return this.type_;
	}

	public void set_type_(String value)
	{
		this.type_ = value;
	}

	public final String[] get_colors()
	{
		return this.colors;
	}

	/**
	 * Keeps a comma-separated list such as "#ff0000, #00ff00" as the colours, each trimmed. No
	 * text leaves the colours unset.
	 */
	protected void SetColorsInternal(String colors)
	{
		if (StringStaticWrapper.IsNullOrEmpty(colors))
		{
			this.colors = null;
			return;
		}
		this.colors = colors.split(",");
		for (int i = 0; i < this.colors.length; i++)
		{
			this.colors[i] = this.colors[i].trim();
		}
	}

	public PlotSeriesOptions()
	{
		super();
	}

	public PlotSeriesOptions(ITypeable wrappedObj)
	{
		super(wrappedObj);
	}
}
