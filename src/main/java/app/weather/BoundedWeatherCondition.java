/*
 * A condition that keeps its own copy of both icon bounds and makes the two getters final, so
 * subclasses cannot change what they return.
 */
package app.weather;

import org.jetbrains.compose.resources.DrawableResource;

public abstract class BoundedWeatherCondition extends WeatherCondition {
	public final DrawableResource lowerLimit;
	public final DrawableResource upperLimit;

	public BoundedWeatherCondition(DrawableResource lowerLimit, DrawableResource upperLimit){
		// The base fields receive the same references as this class's fields.
		super(lowerLimit, upperLimit);
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
	}

	@Override
	public final DrawableResource getLowerBound() {
		return this.lowerLimit;
	}

	@Override
	public final DrawableResource getUpperBound() {
		return this.upperLimit;
	}
}
