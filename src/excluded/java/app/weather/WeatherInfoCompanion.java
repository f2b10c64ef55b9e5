/*
 * Returns WeatherInfoSerializer.INSTANCE as the kotlinx.serialization serializer for WeatherInfo.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class WeatherInfoCompanion {
	public final KSerializer<WeatherInfo> serializer() { return WeatherInfoSerializer.INSTANCE; }
}
