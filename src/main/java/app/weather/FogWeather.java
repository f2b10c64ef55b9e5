/*
 * The fog condition takes both bounds from WeatherIcon.fog.getValue(), cast to DrawableResource.
 * Its getters are final through BoundedWeatherCondition, and equality checks only the class.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class FogWeather extends BoundedWeatherCondition {
	public static final FogWeather FOG = new FogWeather((DrawableResource) WeatherIcon.fog.getValue(), (DrawableResource) WeatherIcon.fog.getValue());

	public FogWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof FogWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return -1878813239;
	}

	@Override
	public String toString() {
		return "Fog";
	}
}
