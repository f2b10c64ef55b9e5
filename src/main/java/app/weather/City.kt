/*
 * Holds a city record whose coordinates CitySerializer writes under the key coord.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = CitySerializer::class)
data class City(
    val id: Long?,
    val name: String?,
    val coordinates: Coordinates?,
    val country: String?,
    val population: Int?,
    val timezone: Int?,
    val sunrise: Long?,
    val sunset: Long?
)
