/*
 * Returns CloudsSerializer.INSTANCE as the kotlinx.serialization serializer for Clouds.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class CloudsCompanion {
	public final KSerializer<Clouds> serializer() { return CloudsSerializer.INSTANCE; }
}
