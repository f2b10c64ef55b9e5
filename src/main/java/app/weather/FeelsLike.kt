/*
 * Holds four nullable float readings, encoded and decoded through FeelsLikeSerializer instead of a
 * generated serializer.
 */
package app.weather

import kotlinx.serialization.Serializable

@Serializable(with = FeelsLikeSerializer::class)
data class FeelsLike(
    val day: Float?,
    val night: Float?,
    val eve: Float?,
    val morn: Float?
)
