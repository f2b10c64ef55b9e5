/*
 * Returns CoordinatesSerializer.INSTANCE as the kotlinx.serialization serializer for Coordinates.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class CoordinatesCompanion {
	public final KSerializer<Coordinates> serializer() { return CoordinatesSerializer.INSTANCE; }
}
