/*
 * Returns VisibilitySerializer.INSTANCE as the kotlinx.serialization serializer for Visibility.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class VisibilityCompanion {
	public final KSerializer<Visibility> serializer() { return VisibilitySerializer.INSTANCE; }
}
