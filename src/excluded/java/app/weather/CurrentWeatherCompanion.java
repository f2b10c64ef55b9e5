/*
 * Returns CurrentWeatherSerializer.INSTANCE as the kotlinx.serialization serializer for
 * CurrentWeather.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class CurrentWeatherCompanion {
	public final KSerializer<CurrentWeather> serializer() { return CurrentWeatherSerializer.INSTANCE; }
}
