/*
 * Returns MainSerializer.INSTANCE as the kotlinx.serialization serializer for Main.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class MainCompanion {
	public final KSerializer<Main> serializer() {
		return MainSerializer.INSTANCE;
	}
}
