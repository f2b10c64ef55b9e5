/*
 * Draws a padded row that puts an optional 8 dp round dot before the caller's content, vertically
 * centred with 8 dp between them. The dot is present only when hasSummary is true, and the two
 * float parameters set its look through a graphics layer.
 */
package app.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.MoonCardContent(
    hasSummary: Boolean,
    startScale: Float,
    endScale: Float,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            if (hasSummary) {
                // Small round indicator dot shown before the content
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .graphicsLayer {
                            // startScale sets the dot's alpha and endScale sets its scale. Both
                            // act in the layer, so the dot keeps its 8 dp layout space for any
                            // values; for example, scale 0.5 draws it 4 dp wide.
                            alpha = startScale
                            scaleX = endScale
                            scaleY = endScale
                        }
                        .background(containerColor, CircleShape)
                )
            }
            content()
        }
    )
}
