package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The current weather (2.5/weather) as the weather layer names it. */
typealias ForecastResponse3 = CurrentWeatherResponse

/** Current weather response from OpenWeather. */
@Serializable(with = CurrentWeatherResponseSerializer::class)
public data class CurrentWeatherResponse(
    val coordinates: Coordinates?,
    val weather: List<Weather>?,
    val base: String?,
    val main: Main?,
    val visibility: Int?,
    val wind: Wind?,
    val rain: CurrentConditions?,
    val clouds: Clouds?,
    val timestamp: Long?,
    val sys: Sys?,
    val timezone: Int,
    val id: Long?,
    val name: String?,
    val code: Int?,
) {
    public companion object {
        /** Element serializers created on first use, indexed like the descriptor's elements. */
        @JvmField
        public val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(WeatherSerializer) },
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
        )
    }
}
