/*
 * Returns PrecipitationSerializer.INSTANCE as the kotlinx.serialization serializer for
 * Precipitation.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class PrecipitationCompanion {
	public final KSerializer<Precipitation> serializer() { return PrecipitationSerializer.INSTANCE; }
}
