/*
 * Applies a fixed alpha and one scale to both axes of a graphics layer each time it is invoked.
 */
package app.calendar.ui

class ScaleLayerBlock(
    private val alpha: Float,
    private val scale: Float
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
