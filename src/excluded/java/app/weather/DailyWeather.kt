/*
 * Holds one day's weather values as a serializable data class in which every property is nullable.
 * Temperatures nest in Temp and FeelsLike objects, and conditions come as a Weather list.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable
data class DailyWeather(
    val dt: Long?,
    val sunrise: Long?,
    val sunset: Long?,
    val moonrise: Long?,
    val moonset: Long?,
    val moonPhase: Float?,
    val summary: String?,
    val temp: Temp?,
    val feelsLike: FeelsLike?,
    val pressure: Int?,
    val humidity: Int?,
    val dewPoint: Float?,
    val windSpeed: Float?,
    val windDeg: Int?,
    val windGust: Float?,
    val weather: List<Weather>?,
    val clouds: Int?,
    val pop: Float?,
    val uvi: Float?
)
