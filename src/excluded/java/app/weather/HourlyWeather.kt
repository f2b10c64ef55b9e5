/*
 * One hourly forecast entry with every field nullable, encoded and decoded by the
 * kotlinx.serialization plugin's default serializer.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable
data class HourlyWeather(
    val dt: Long?,
    val temp: Float?,
    val feelsLike: Float?,
    val pressure: Int?,
    val humidity: Int?,
    val dewPoint: Float?,
    val uvi: Float?,
    val clouds: Int?,
    val visibility: Int?,
    val windSpeed: Float?,
    val windDeg: Int?,
    val windGust: Float?,
    val weather: List<Weather?>?,
    val pop: Float?
) {
    companion object
}
