package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Weather data for one location: current conditions, hourly and daily forecasts and alerts.
 */
@Serializable(with = WeatherResponseSerializer::class)
data class WeatherResponse(
    val lat: Double?,
    val lon: Double?,
    @SerialName("timezone")
    val timezone: String?,
    @SerialName("timezone_offset")
    val timezoneOffset: Int?,
    val current: CurrentWeather?,
    val hourly: List<HourlyWeather>?,
    val daily: List<DailyWeather>?,
    val alerts: List<Alert>?
) {
    /**
     * serializers is indexed by element number, so it keeps one slot per element, eight here. Only
     * slots 5, 6 and 7 are set, and WeatherResponseSerializer dereferences those with !!. With
     * PUBLICATION, racing first accesses may each build a serializer, but every caller gets the
     * first stored one.
     */
    companion object {
        /**
         * Lazily created [KSerializer] instances by element index, set only for:
         * - [WeatherResponse.hourly],
         * - [WeatherResponse.daily],
         * - [WeatherResponse.alerts]
         */
        @JvmStatic
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(HourlyWeatherSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DailyWeatherSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AlertSerializer) }
        )
    }
}
