/*
 * Returns AlertSerializer.INSTANCE as the kotlinx.serialization serializer for Alert.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class AlertCompanion {
	public final KSerializer<Alert> serializer() { return AlertSerializer.INSTANCE; }
}
