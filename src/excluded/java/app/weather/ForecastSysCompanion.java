/*
 * Returns ForecastSysSerializer.INSTANCE as the kotlinx.serialization serializer for ForecastSys.
 */
package app.weather;

import kotlinx.serialization.KSerializer;

public final class ForecastSysCompanion {
	public final KSerializer<ForecastSys> serializer() { return ForecastSysSerializer.INSTANCE; }
}
