package brateBex.Highcharts;

import clr.compiler.ITypeable;

/**
 * Options of a bubble series: the marker of its bubbles.
 */
public class BubbleOptions extends PlotSeriesOptions
{
	private Marker marker;

	public final Marker get_marker()
	{
		return this.marker;
	}

	public final void set_marker(Marker value)
	{
		this.marker = value;
	}

	public BubbleOptions()
	{
		super();
	}

	public BubbleOptions(ITypeable wrappedObj)
	{
		super(wrappedObj);
	}
}
