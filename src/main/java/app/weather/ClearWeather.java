/*
 * The clear-sky condition, the only one here built from two different icons, clearLower and
 * clearUpper. Any two ClearWeather objects are equal because equals checks only the class.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class ClearWeather extends WeatherCondition {
	public static final ClearWeather CLEAR = new ClearWeather(WeatherIcon.clearLower(), WeatherIcon.clearUpper());

	public ClearWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ClearWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash, which fits the class-only equality.
		return -167741322;
	}

	@Override
	public String toString() {
		return "Clear";
	}
}
