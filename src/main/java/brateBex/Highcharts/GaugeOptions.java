package brateBex.Highcharts;

import clr.compiler.ITypeable;

/**
 * Options of a gauge series.
 */
public class GaugeOptions extends PlotSeriesOptions
{
	public GaugeOptions()
	{
		super();
	}

	public GaugeOptions(ITypeable wrappedObj)
	{
		super(wrappedObj);
	}
}
