/*
 * Returns CitySerializer.INSTANCE as the kotlinx.serialization serializer for City.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class CityCompanion {
	public final KSerializer<City> serializer() { return CitySerializer.INSTANCE; }
}
