/*
 * Returns HourlyWeatherSerializer.INSTANCE as the kotlinx.serialization serializer for
 * HourlyWeather.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class HourlyWeatherCompanion {
	public final KSerializer<HourlyWeather> serializer() { return HourlyWeatherSerializer.INSTANCE; }
}
