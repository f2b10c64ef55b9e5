/*
 * Holds wind values for display: the raw speed and degree may be null, while every text and label
 * is always present.
 */
package app.selmebex

data class WindUiModel(
    val speed: Float?,
    val speedText: String,
    val degree: Int?,
    val directionText: String,
    val gustText: String,
    val currentWindLabel: String,
    val windSpeedLabel: String,
    val windGustsLabel: String,
    val windDirectionLabel: String
)
