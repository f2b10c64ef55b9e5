/*
 * Defines the ASH condition, which uses the dust icon for both bounds. Equality depends only on
 * the class, so any two AshWeather objects are equal.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class AshWeather extends BoundedWeatherCondition {
	public static final AshWeather ASH = new AshWeather(WeatherIcon.dust(), WeatherIcon.dust());

	public AshWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AshWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, which matches the class-only equality.
		return -1878817919;
	}

	@Override
	public String toString() {
		return "Ash";
	}
}
