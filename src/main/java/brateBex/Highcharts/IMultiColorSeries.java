package brateBex.Highcharts;

/**
 * A series that takes a list of colours, one for each point.
 */
public interface IMultiColorSeries
{
	void SetColors(String colors);
}
