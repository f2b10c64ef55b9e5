/*
 * Holds one weather entry, where only main, a WeatherCondition, is non-nullable.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = WeatherSerializer::class)
data class Weather(
    val id: Int?,
    val main: WeatherCondition,
    val description: String?,
    val icon: String?
)
