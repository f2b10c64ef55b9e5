/*
 * The drizzle condition uses the drizzle icon for both bounds and subclasses WeatherCondition
 * directly, so its getters stay overridable. Any DrizzleWeather equals any other.
 */
package app.weather;

import app.resources.strings.WeatherIcon;
import org.jetbrains.compose.resources.DrawableResource;

public final class DrizzleWeather extends WeatherCondition {
	public static final DrizzleWeather DRIZZLE = new DrizzleWeather(WeatherIcon.drizzle(), WeatherIcon.drizzle());

	public DrizzleWeather(DrawableResource lowerBound, DrawableResource upperBound) {
		super(lowerBound, upperBound);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof DrizzleWeather))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed hash, consistent with an equals that ignores everything but the class.
		return -1221891907;
	}

	@Override
	public String toString() {
		return "Drizzle";
	}
}
