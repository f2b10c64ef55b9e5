/*
 * The mist condition takes both bounds from WeatherIcon.mist.getValue(), cast to DrawableResource.
 * Its getters are final through BoundedWeatherCondition, and equality checks only the class.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class MistWeather extends BoundedWeatherCondition {
	public static final MistWeather MIST = new MistWeather((DrawableResource) WeatherIcon.mist.getValue(), (DrawableResource) WeatherIcon.mist.getValue());

	public MistWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof MistWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return 1886534994;
	}

	@Override
	public String toString() {
		return "Mist";
	}
}
