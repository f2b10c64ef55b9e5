/*
 * The cloudy condition uses the clouds icon for both bounds. As a direct WeatherCondition
 * subclass, it keeps overridable getters, and equals matches any CloudsWeather.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class CloudsWeather extends WeatherCondition {
	public static final CloudsWeather CLOUDS = new CloudsWeather(WeatherIcon.clouds(), WeatherIcon.clouds());

	public CloudsWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CloudsWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The same value for every instance, as equals requires.
		return -904696875;
	}

	@Override
	public String toString() {
		return "Clouds";
	}
}
