/*
 * Returns CountrySerializer.INSTANCE as the kotlinx.serialization serializer for Country.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class CountryCompanion {
	public final KSerializer<Country> serializer() { return CountrySerializer.INSTANCE; }
}
