package brateBex.Highcharts;

/**
 * Label of a plot line or band; no label option is set by this part of the server.
 */
public class PlotLabel extends system.Object
{
}
