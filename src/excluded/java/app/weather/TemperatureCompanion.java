/*
 * Returns TemperatureSerializer.INSTANCE as the kotlinx.serialization serializer for Temperature.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class TemperatureCompanion {
	public final KSerializer<Temperature> serializer() { return TemperatureSerializer.INSTANCE; }
}
