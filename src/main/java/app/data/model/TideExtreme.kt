/*
 * One tide extreme: epoch-second time, optional date text, height in meters, type.
 */
package app.data.model

data class TideExtreme(
    val epochSeconds: Long,
    val dateString: String?,
    val heightMeters: Double,
    val type: TideType,
)
