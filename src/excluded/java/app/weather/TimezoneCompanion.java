/*
 * Returns TimezoneSerializer.INSTANCE as the kotlinx.serialization serializer for Timezone.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class TimezoneCompanion {
	public final KSerializer<Timezone> serializer() { return TimezoneSerializer.INSTANCE; }
}
