/*
 * Holds the position triple that SelmebexArcCanvasDrawer draws; only the middle entry is required.
 */
package app.selmebex

data class WeatherSelmebexUiModel(
    val positionTriple: Triple<Float?, Float, Float?>
)
