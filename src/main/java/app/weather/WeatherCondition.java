/*
 * The base for the weather conditions. It stores a lower and an upper drawable and returns them
 * from getters that subclasses may override, as BoundedWeatherCondition does by redirecting them
 * to its own fields.
 */
package app.weather;

import org.jetbrains.compose.resources.DrawableResource;

public abstract class WeatherCondition {
	public final DrawableResource lowerBound;
	public final DrawableResource upperBound;

	/**
	 * Both resources are kept exactly as given, with no null check.
	 */
	public WeatherCondition(DrawableResource lowerBound, DrawableResource upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	public DrawableResource getLowerBound() {
		return this.lowerBound;
	}

	public DrawableResource getUpperBound() {
		return this.upperBound;
	}

	/** The condition's serializer: the API's condition name ("Rain", "Clear", ...). */
	public static kotlinx.serialization.KSerializer<WeatherCondition> serializer() {
		return WeatherTypeSerializer.INSTANCE;
	}
}
