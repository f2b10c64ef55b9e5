/*
 * Holds a forecast's wind readings: speed and gust as floats, and direction from the deg key as
 * whole degrees.
 */
package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tr.ralsavex.data.remote.apis.openweather.Wind")
data class Wind(
    val speed: Float?,

    @SerialName("deg")
    val degrees: Int?,

    val gust: Float?
)
