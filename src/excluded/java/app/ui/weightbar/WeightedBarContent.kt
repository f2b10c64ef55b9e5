/*
 * Draws a bottom-aligned row of bars, one per BarItem, each as tall as its share of total scaled
 * by the available width. The invoke operator reads the width from the caller's
 * BoxWithConstraintsScope and precomputes every height. It then gives each bar its own interaction
 * source, so holding a bar down grows it, recolors it unless highlighted, fires a long-press
 * haptic and reveals the item's value. Per-bar state is remembered inside the loop without keys,
 * so it is tied to the bar's position in the list.
 */
package app.ui.weightbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * The total is the divisor for every bar's height, so heights are relative to it rather than to
 * the largest item.
 */
class WeightedBarContent(val total: Float, val weights: List<BarItem>, val hapticFeedback: HapticFeedback) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Raw dp count as a Float, so the arithmetic below uses plain numbers and is turned back
        // into Dp with .dp.
        val maxWidth = scope.maxWidth.value

        // Each bar's height scaled to the available width, paired with its item
        val scaledEntries = remember(maxWidth, total, weights) {
            // For example, maxWidth 300, total 50 and an item value of 10 give 300 * 10 / 50 = 60
            // dp. The heights are recomputed only when the width, total or list change. A total of
            // 0 gives an infinite or NaN float rather than throwing.
            weights.map { item -> (maxWidth * item.value) / total }.zip(weights)
        }

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            scaledEntries.forEachIndexed { index, entry ->
                val highlightColor = MaterialTheme.colorScheme.tertiary
                val idleColor = MaterialTheme.colorScheme.surfaceTint
                val expandedColor = MaterialTheme.colorScheme.surfaceTint

                val interactionSource = remember { MutableInteractionSource() }
                // A bar stays expanded while it is pressed.
                val expanded by interactionSource.collectIsPressedAsState()
                var isPositioned by remember { mutableStateOf(false) }

                // Keyed on the pressed flag, so the haptic fires once each time a press starts and
                // does nothing on release.
                LaunchedEffect(expanded, entry) {
                    if (expanded) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }

                // Highlighted items keep the tertiary color whether pressed or not, while the
                // others switch between idle and expanded colors. A pressed bar gets weight 10,
                // against 1 otherwise.
                val (barColor, barWeight) = remember(expanded, entry) {
                    val weight = if (expanded) 10f else 1f
                    val color = if (!entry.second.highlighted) {
                        if (expanded) expandedColor else idleColor
                    } else {
                        highlightColor
                    }
                    Pair(color, weight)
                }

                val barHeight = remember(expanded, entry) {
                    // A pressed bar takes three quarters of maxWidth whatever its value, e.g. 225
                    // dp when maxWidth is 300.
                    if (expanded) (maxWidth * 0.75f).dp else entry.first.dp
                }

                val extraHeight = remember(expanded, entry) {
                    if (expanded) 100.dp else 0.dp
                }

                animateDpAsState(targetValue = barHeight)
                animateDpAsState(targetValue = extraHeight)
                animateFloatAsState(targetValue = barWeight)

                // Every slot has weight 1, so the row width is split evenly among the bars.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Every sixth bar carries a marker on top
                    if (index % 6 == 0) {
                        // Indices 0, 6, 12 and so on get the marker, placed at the top of the slot
                        // rather than on the bar.
                        SectionMarker(Modifier.align(Alignment.TopCenter))
                    }

                    // The bar is held between 4 and 20 dp wide. The clickable has an empty action
                    // and no indication; it lets the interaction source report the presses that
                    // drive expanded.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 0.2.dp)
                            .height(barHeight)
                            .widthIn(4.dp, 20.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(barColor, MaterialTheme.shapes.small)
                            .clickable(interactionSource = interactionSource, indication = null) {},
                        contentAlignment = Alignment.Center
                    ) {
                        // The first layout pass sets isPositioned, so the value text is only
                        // composed once the bar has been laid out.
                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .onGloballyPositioned { isPositioned = true },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The value scales in over 100 ms after a 200 ms delay, so it shows
                            // only if the press is held.
                            AnimatedVisibility(
                                visible = expanded,
                                enter = scaleIn(tween(durationMillis = 100, delayMillis = 200))
                            ) {
                                if (isPositioned) {
                                    Text(text = entry.second.value.toString())
                                }
                            }
                        }
                    }
                }

                // Adds a 2 dp gap only between neighbouring bars, not after the last one.
                if (index != scaledEntries.lastIndex) Spacer(modifier = Modifier.width(2.dp))
            }
        }
    }
}
