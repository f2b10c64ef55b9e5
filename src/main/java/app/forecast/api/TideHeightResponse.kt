/*
 * Serializable record of a time, an optional date and a height value.
 */
package app.forecast.api

import kotlinx.serialization.Serializable

@Serializable
data class TideHeightResponse(
    val dt: Long,
    val date: String?,
    val height: Double,
) {
    companion object
}
