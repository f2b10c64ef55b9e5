package app.forecast.api

/**
 * Same shape as TideExtremeResponse without type; only date may be null.
 */
@G8.h_2
data class TideHeightResponse(
    val dt: Long,
    val date: String?,
    val height: Double,
) {
    companion object
}
