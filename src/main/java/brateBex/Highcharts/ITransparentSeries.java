package brateBex.Highcharts;

import system.Nullable_1;

/**
 * A series whose fill can be made partly transparent.
 */
public interface ITransparentSeries
{
	void SetTransparency(Nullable_1 transparency);
}
