/*
 * Returns WindSerializer.INSTANCE as the kotlinx.serialization serializer for Wind.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class WindCompanion {
	public final KSerializer<Wind> serializer() { return WindSerializer.INSTANCE; }
}
