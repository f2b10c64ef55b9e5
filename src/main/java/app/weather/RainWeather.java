/*
 * The rain condition uses the rain icon for both bounds and extends WeatherCondition directly, so
 * its getters remain overridable. Any RainWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class RainWeather extends WeatherCondition {
	public static final RainWeather RAIN = new RainWeather(WeatherIcon.rain(), WeatherIcon.rain());

	public RainWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RainWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, matching the class-only equality.
		return -2083184565;
	}

	@Override
	public String toString() {
		return "Rain";
	}
}
