/*
 * Returns WeatherItemSerializer.INSTANCE as the kotlinx.serialization serializer for WeatherItem.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class WeatherItemCompanion {
	public final KSerializer<WeatherItem> serializer() { return WeatherItemSerializer.INSTANCE; }
}
