/*
 * The snow condition uses the snow icon for both bounds and extends WeatherCondition directly, so
 * its getters remain overridable. Any SnowWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class SnowWeather extends WeatherCondition {
	public static final SnowWeather SNOW = new SnowWeather(WeatherIcon.snow(), WeatherIcon.snow());

	public SnowWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SnowWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, matching the class-only equality.
		return -2083142086;
	}

	@Override
	public String toString() {
		return "Snow";
	}
}
