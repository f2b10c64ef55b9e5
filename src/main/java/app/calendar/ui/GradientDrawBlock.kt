/*
 * Draws the content and then, when revealed, a faint white diagonal glow over it, with its
 * position set by glowFraction.
 */
package app.calendar.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GradientDrawBlock(
    private val glowFraction: Float,
    private val isRevealed: Boolean
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // Content is drawn first so the glow rectangle lands on top of it.
        contentDrawScope.drawContent()
        if (isRevealed) {
            val width = contentDrawScope.size.width
            val height = contentDrawScope.size.height
            val offsetX = width * glowFraction
            val glowColors = listOf(
                androidx.compose.ui.graphics.Color.Transparent,
                androidx.compose.ui.graphics.Color.White.copy(alpha = 0.05f),
                androidx.compose.ui.graphics.Color.Transparent
            )
            // With width 200 and glowFraction 0.5, the gradient runs from x 100 at the top to x
            // 200 at the bottom, so the band is half a width wide.
            contentDrawScope.drawRect(
                brush = androidx.compose.ui.graphics.Brush.linearGradient(
                    colors = glowColors,
                    start = androidx.compose.ui.geometry.Offset(offsetX, 0f),
                    end = androidx.compose.ui.geometry.Offset(width * 0.5f + offsetX, height)
                )
            )
        }
    }
}
