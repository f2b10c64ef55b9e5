/*
 * Holds one record of current conditions whose seventeen properties are all nullable. The
 * Serializable annotation routes reading and writing through CurrentWeatherSerializer, and
 * SerialName maps the camelCase properties to their snake_case wire keys.
 */
package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Current weather conditions at the requested location.
 */
@Serializable(with = CurrentWeatherSerializer::class)
data class CurrentWeather(
    val dt: Long?,
    val sunrise: Long?,
    val sunset: Long?,
    val temp: Float?,
    @SerialName("feels_like")
    val feelsLike: Float?,
    val pressure: Int?,
    val humidity: Int?,
    @SerialName("dew_point")
    val dewPoint: Float?,
    val uvi: Float?,
    val clouds: Int?,
    val visibility: Int?,
    @SerialName("wind_speed")
    val windSpeed: Float?,
    @SerialName("wind_deg")
    val windDeg: Int?,
    @SerialName("wind_gust")
    val windGust: Float?,
    val rain: Precipitation?,
    val snow: Precipitation?,
    val weather: List<Weather>?
) {
    /**
     * The array has one slot per element, seventeen in all, and only index 16 holds a serializer,
     * the one for the list of Weather. PUBLICATION mode may let concurrent first calls each build
     * a serializer, but every caller then sees the single published value.
     */
    companion object {
        /**
         * Lazily created [KSerializer] instances by element index, set only for:
         * - [CurrentWeather.weather]
         */
        @JvmStatic
        internal val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(WeatherSerializer) }
        )
    }
}
