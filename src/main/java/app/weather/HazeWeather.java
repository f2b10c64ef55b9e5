/*
 * The haze condition takes both bounds from WeatherIcon.haze.getValue(), cast to DrawableResource.
 * Its getters are final through BoundedWeatherCondition, and equality checks only the class.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class HazeWeather extends BoundedWeatherCondition {
	public static final HazeWeather HAZE = new HazeWeather((DrawableResource) WeatherIcon.haze.getValue(), (DrawableResource) WeatherIcon.haze.getValue());

	public HazeWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof HazeWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return 1886378553;
	}

	@Override
	public String toString() {
		return "Haze";
	}
}
