/*
 * Returns ForecastResponseSerializer.INSTANCE as the kotlinx.serialization serializer for
 * ForecastResponse.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class ForecastResponseCompanion {
	public final KSerializer<ForecastResponse> serializer() { return ForecastResponseSerializer.INSTANCE; }
}
