/*
 * The squall condition uses the squall icon for both bounds. Its getters are final through
 * BoundedWeatherCondition, and any SquallWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class SquallWeather extends BoundedWeatherCondition {
	public static final SquallWeather SQUALL = new SquallWeather(WeatherIcon.squall(), WeatherIcon.squall());

	public SquallWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SquallWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, matching the class-only equality.
		return 663138175;
	}

	@Override
	public String toString() {
		return "Squall";
	}
}
