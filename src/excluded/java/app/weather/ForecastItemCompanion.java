/*
 * Returns ForecastItemSerializer.INSTANCE as the kotlinx.serialization serializer for
 * ForecastItem.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class ForecastItemCompanion {
	public final KSerializer<ForecastItem> serializer() { return ForecastItemSerializer.INSTANCE; }
}
