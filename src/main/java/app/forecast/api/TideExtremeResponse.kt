/*
 * Serializable record of a time, an optional date, a height and a type string.
 */
package app.forecast.api

import kotlinx.serialization.Serializable

@Serializable
data class TideExtremeResponse(
    val dt: Long,
    val date: String?,
    val height: Double,
    val type: String
) {
    companion object
}
