package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The current weather's "sys" block: sunrise and sunset in epoch seconds (its other keys are not read). */
@Serializable
data class Sys(val sunrise: Long?, val sunset: Long?)

/** The current weather's rain of the last hour ("rain": {"1h": ...}). */
typealias CurrentConditions = Precipitation

/** A forecast entry's rain of the last three hours ("rain": {"3h": ...}). */
typealias Rain = ThreeHourPrecipitation

// The plugin's serializers, under the names the hand-written serializers call them.
internal val SysSerializer: KSerializer<Sys> get() = Sys.serializer()
internal val CurrentConditionsSerializer: KSerializer<Precipitation> get() = PrecipitationSerializer
internal val WindSerializer: KSerializer<Wind> get() = Wind.serializer()
internal val ForecastSysSerializer: KSerializer<ForecastSys> get() = ForecastSys.serializer()
internal val ThreeHourPrecipitationSerializer: KSerializer<ThreeHourPrecipitation> get() = ThreeHourPrecipitation.serializer()
