/*
 * The dust condition uses the dust icon for both bounds. Its getters are final through
 * BoundedWeatherCondition, and any DustWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class DustWeather extends BoundedWeatherCondition {
	public static final DustWeather DUST = new DustWeather(WeatherIcon.dust(), WeatherIcon.dust());

	public DustWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof DustWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, matching the class-only equality.
		return 1886278407;
	}

	@Override
	public String toString() {
		return "Dust";
	}
}
