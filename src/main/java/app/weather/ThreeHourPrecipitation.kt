package app.weather

import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer. threeHours has no default, so it must be present but may
 * be null.
 */
@Serializable
data class ThreeHourPrecipitation(
    val threeHours: Float?
)
