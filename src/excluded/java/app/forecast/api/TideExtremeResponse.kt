package app.forecast.api

/**
 * TideExtremeResponseSerializer handles the wire form; date is the only nullable field.
 */
@G8.h_2
data class TideExtremeResponse(
    val dt: Long,
    val date: String?,
    val height: Double,
    val type: String
) {
    companion object
}
