/*
 * The sand condition uses the dust icon for both bounds. Its getters are final through
 * BoundedWeatherCondition, and any SandWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class SandWeather extends BoundedWeatherCondition {
	public static final SandWeather SAND = new SandWeather(WeatherIcon.dust(), WeatherIcon.dust());

	public SandWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SandWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, matching the class-only equality.
		return 1886705881;
	}

	@Override
	public String toString() {
		return "Sand";
	}
}
