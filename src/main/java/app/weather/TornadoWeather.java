/*
 * The tornado condition takes both bounds from WeatherIcon.tornado.getValue(), cast to
 * DrawableResource. Its getters are final through BoundedWeatherCondition, and equals compares
 * only the class, so every TornadoWeather matches.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class TornadoWeather extends BoundedWeatherCondition {
	public static final TornadoWeather TORNADO = new TornadoWeather((DrawableResource) WeatherIcon.tornado.getValue(), (DrawableResource) WeatherIcon.tornado.getValue());

	public TornadoWeather(DrawableResource lowerLimit, DrawableResource upperLimit) {
		super(lowerLimit, upperLimit);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof TornadoWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, so equal instances always hash alike.
		return -89701664;
	}

	@Override
	public String toString() {
		return "Tornado";
	}
}
