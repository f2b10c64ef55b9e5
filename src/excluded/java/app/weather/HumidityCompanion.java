/*
 * Returns HumiditySerializer.INSTANCE as the kotlinx.serialization serializer for Humidity.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class HumidityCompanion {
	public final KSerializer<Humidity> serializer() { return HumiditySerializer.INSTANCE; }
}
