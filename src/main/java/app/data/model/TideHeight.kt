/*
 * One tide height sample at an epoch-second time, with optional date text.
 */
package app.data.model

data class TideHeight(
    val epochSeconds: Long,
    val dateString: String?,
    val heightMeters: Double,
)
