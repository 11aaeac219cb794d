package brateBex.Highcharts;

import system.Nullable_1;

/**
 * Marker of the points of a series.
 */
public class Marker extends system.Object
{
	private Nullable_1 fillOpacity;

	public final Nullable_1 get_fillOpacity()
	{
		return this.fillOpacity;
	}

	public final void set_fillOpacity(Nullable_1 value)
	{
		this.fillOpacity = value;
	}
}
