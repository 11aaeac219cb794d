package brateBex.Highcharts;

/**
 * Mouse event handlers of a chart part; no handler is set by this part of the server.
 */
public class MouseEvents extends system.Object
{
}
