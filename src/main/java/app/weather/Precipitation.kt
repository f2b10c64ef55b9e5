/*
 * Rainfall amount for one hour, nullable.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = PrecipitationSerializer::class)
data class Precipitation(
    val oneHour: Float?
) {
    companion object
}
