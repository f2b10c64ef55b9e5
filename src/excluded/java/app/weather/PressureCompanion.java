/*
 * Returns PressureSerializer.INSTANCE as the kotlinx.serialization serializer for Pressure.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class PressureCompanion {
	public final KSerializer<Pressure> serializer() { return PressureSerializer.INSTANCE; }
}
