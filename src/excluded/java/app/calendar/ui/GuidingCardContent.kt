/*
 * Renders one of three guiding-card layouts chosen by kind, where kind also fixes what argument
 * and the items elements must be. Kind 0 shows the GuidingCardItem at the Int index argument as
 * centred text. Kind 1 ignores argument and shows an invite heading over a LazyColumn built from
 * the whole list. Any other kind reads bounds from a BoxWithConstraintsScope argument and draws
 * each Star as a white dot whose alpha pulses endlessly.
 */
package app.calendar.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.resources.strings.InviteStrings
import app.sky.Star
import app.ui.theme.Dimens
import org.jetbrains.compose.resources.stringResource

class GuidingCardContent(
    private val items: List<*>,
    private val kind: Int
) {
    /**
     * Nothing checks the casts below against kind, so an argument or list element of the wrong
     * type for the chosen branch throws during composition.
     */
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The index must lie in 0 until items.size, otherwise items[index] throws.
                val index = argument as Int
                val item = items[index] as GuidingCardItem
                Box(
                    modifier = Modifier.heightIn(min = 32.dp)
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .widthIn(min = item.minWidth),
                        textAlign = TextAlign.Center,
                        style = item.style
                    )
                }
            }
            1 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.screenPadding)
                ) {
                    Text(
                        text = stringResource(InviteStrings.title),
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    val list = items
                    // Because remember is keyed on the list, GuidingCardListContent is rebuilt
                    // only when items stops being equal to the previous list. Other recompositions
                    // reuse the same content object.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(list) { GuidingCardListContent(list, 0) }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            else -> {
                val boxScope = argument as BoxWithConstraintsScope
                val width = boxScope.maxWidth
                val height = boxScope.maxHeight
                // Each pass calls rememberInfiniteTransition, so remembered transitions are
                // matched to stars by their position in the loop. Reordering or removing items
                // moves animation state onto other stars.
                for (entry in items) {
                    val star = entry as Star
                    val transition = rememberInfiniteTransition(label = "star_" + star.x + "_" + star.y)
                    // Alpha runs from initialAlpha to targetAlpha over durationMillis after a
                    // delayMillis pause, then reverses. The delay is part of every repetition, so
                    // 1000 ms with a 500 ms delay makes each leg take 1.5 s.
                    val starAlpha = transition.animateFloat(
                        initialValue = star.initialAlpha,
                        targetValue = star.targetAlpha,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = star.durationMillis,
                                delayMillis = star.delayMillis,
                                easing = LinearEasing
                            ),
                            repeatMode = RepeatMode.Reverse
                        ),
                        label = "star_alpha"
                    )
                    // Star coordinates are fractions of the box, so x = 0.25 in a 400 dp wide box
                    // places the dot 100 dp from the left. Alpha is read inside graphicsLayer, so
                    // each frame updates only the layer instead of recomposing.
                    Box(
                        modifier = Modifier
                            .offset(x = star.x * width, y = star.y * height)
                            .size(star.size)
                            .graphicsLayer { alpha = starAlpha.value }
                            .background(Color.White, CircleShape)
                    )
                }
            }
        }
    }
}
