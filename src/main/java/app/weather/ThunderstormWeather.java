/*
 * The thunderstorm condition uses the thunderstorm icon for both bounds and extends
 * WeatherCondition directly, so its getters remain overridable. Equals compares only the class, so
 * every ThunderstormWeather matches.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class ThunderstormWeather extends WeatherCondition {
	public static final ThunderstormWeather THUNDERSTORM = new ThunderstormWeather(WeatherIcon.thunderstorm(), WeatherIcon.thunderstorm());

	public ThunderstormWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ThunderstormWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return -1380616132;
	}

	@Override
	public String toString() {
		return "Thunderstorm";
	}
}
