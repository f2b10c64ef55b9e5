/*
 * Turns one animated float into graphics-layer settings, choosing the properties by an integer
 * type code; it is passed as a layer block and reads the animatable's value each time it runs, so
 * every frame shows the current animation value.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.flow.W2_2

class AnimatedLayerBlock(
    private val animatedValue: Animatable<Float, AnimationVector1D>,
    private val animationType: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (animationType) {
            0 -> { graphicsLayer.scaleX = animatedValue.value; graphicsLayer.scaleY = animatedValue.value }
            1 -> graphicsLayer.rotationZ = animatedValue.value
            2 -> {
                val fraction = animatedValue.value
                val scaledExtent = W2_2.e(graphicsLayer, fraction)
                val fullExtent = W2_2.f(graphicsLayer, fraction)
                // A zero full extent gives scale 1 instead of dividing by zero.
                graphicsLayer.scaleY = if (fullExtent == 0f) 1f else scaledExtent / fullExtent
                graphicsLayer.transformOrigin = W2_2.c
            }
            3, 4, 5, 6, 7, 16 -> graphicsLayer.alpha = animatedValue.value
            // At value 0 the layer sits 40 pixels lower, at 0.5 it sits 20 pixels lower, and at 1
            // it is not shifted.
            8, 9, 10, 11, 12 -> { graphicsLayer.alpha = animatedValue.value; graphicsLayer.translationY = (1f - animatedValue.value) * 40f }
            else -> { graphicsLayer.alpha = animatedValue.value; graphicsLayer.translationY = (1f - animatedValue.value) * 50f }
        }
    }
}
