/*
 * The smoke condition takes both bounds from WeatherIcon.smoke.getValue(), cast to
 * DrawableResource. Its getters are final through BoundedWeatherCondition, and equals compares
 * only the class, so every SmokeWeather matches.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class SmokeWeather extends BoundedWeatherCondition {
	public static final SmokeWeather SMOKE = new SmokeWeather((DrawableResource) WeatherIcon.smoke.getValue(), (DrawableResource) WeatherIcon.smoke.getValue());

	public SmokeWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SmokeWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return -1641301062;
	}

	@Override
	public String toString() {
		return "Smoke";
	}
}
