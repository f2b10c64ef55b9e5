package app.weather

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer. threeHours (the API's key 3h) has no default, so it must be
 * present but may be null.
 */
@Serializable
data class ThreeHourPrecipitation(
    @SerialName("3h")
    val threeHours: Float?
)
