package brateBex.Highcharts;

/**
 * Style of a quicktip; no style option is set by this part of the server.
 */
public class QuicktipStyle extends system.Object
{
}
