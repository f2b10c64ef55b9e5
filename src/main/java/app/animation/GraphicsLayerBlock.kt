/*
 * Copies the current values of two Animatables onto a GraphicsLayerScope each time it is invoked,
 * so repeated invocations pick up progress in the animations.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerBlock(
    private val alphaSource: Animatable<*, *>,
    private val scaleSource: Animatable<*, *>,
    private val mode: Int
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(scope: GraphicsLayerScope) {
        val v = scope
        when (mode) {
            // Modes 1 and 2 pass scale to both scaleX and scaleY; other modes use translationY.
            1, 2 -> {
                // alpha is set in every mode, and both sources must hold numeric values, because
                // any other type fails the Number cast.
                v.alpha = ((alphaSource.value as Number).toFloat())
                v.scaleX = ((scaleSource.value as Number).toFloat())
                v.scaleY = ((scaleSource.value as Number).toFloat())
            }
            else -> {
                v.alpha = ((alphaSource.value as Number).toFloat())
                // Here scaleSource is used as a vertical offset rather than a scale, so scaleX and
                // scaleY keep their current values.
                v.translationY = ((scaleSource.value as Number).toFloat())
            }
        }
    }
}
