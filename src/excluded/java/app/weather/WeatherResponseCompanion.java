/*
 * Returns WeatherResponseSerializer.INSTANCE as the kotlinx.serialization serializer for
 * WeatherResponse.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class WeatherResponseCompanion {
	public final KSerializer<WeatherResponse> serializer() {
		return WeatherResponseSerializer.INSTANCE;
	}
}
