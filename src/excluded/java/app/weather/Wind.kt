/*
 * Wind speed, direction in degrees and gust, each nullable.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable
data class Wind(
    val speed: Float?,
    val degrees: Int?,
    val gust: Float?
) {
    companion object
}
