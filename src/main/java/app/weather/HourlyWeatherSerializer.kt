/*
 * Describes one hourly reading, where SerialName maps the snake_case JSON keys (feels_like,
 * dew_point, wind_speed, wind_deg, wind_gust) to camelCase properties and other keys match their
 * names.
 */
package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name stays the same even if the class is renamed or moved.
 */
@Serializable
@SerialName("tr.ralsavex.data.remote.apis.openweather.HourlyWeather")
data class HourlyWeather(
    val dt: Long?,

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

    val weather: List<Weather>?,

    val pop: Float?
)
