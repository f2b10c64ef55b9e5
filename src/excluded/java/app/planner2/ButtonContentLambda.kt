/*
 * Renders one of five pieces of button or screen content from a single shared MutableState, picked
 * by the integer kind given at construction. The type stored in that state depends on the kind:
 * kind 0 expects a UiState, kind 1 a LocationSelectionUiState, kind 2 a nullable PillConfig, and
 * kind 3 and every other value a Boolean. Each value is cast unchecked, so a mismatched pairing
 * throws ClassCastException during composition. Because invoke reads state.value while composing,
 * the content recomposes whenever that state changes. Only the fallback branch uses the scope
 * argument, and it requires a BoxWithConstraintsScope.
 */
package app.planner2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.model.LocationInput
import app.location2.LocationSelectionUiState
import onboarding.PillConfig
import app.resources.StringResolver
import app.resources.strings.LocationStateHolder
import app.resources.strings.ToggleStrings
import app.ui2.SuccessState
import app.ui2.UiState
import app.animation.ScreenComposables
import org.jetbrains.compose.resources.stringResource

internal class ButtonContentLambda(
    private val state: MutableState<*>,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // The label follows the edit mode of a loaded planner
                val value = state.value as UiState
                // Any state other than SuccessState, such as loading or error, falls back to the
                // default label.
                val labelResource =
                    if (value is SuccessState<*>) {
                        if ((state.value as SuccessState<TodoPlannerUiModel>).value.isInEditMode) {
                            LocationStateHolder.editModeLabel
                        } else {
                            LocationStateHolder.defaultLabel
                        }
                    } else {
                        LocationStateHolder.defaultLabel
                    }
                Text(
                    text = stringResource(labelResource),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            1 -> {
                // Only the location part of the selection state decides what is shown.
                val locationState = (state.value as LocationSelectionUiState).locationState
                // Until the location has loaded, nothing is emitted, so the slot stays empty.
                if (locationState is SuccessState<*>) {
                    Text(
                        text = (locationState.value as LocationInput).displayName(),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }

            2 -> {
                // A null pill means no pill is drawn; the nullable cast accepts null without
                // throwing.
                val pill = state.value as PillConfig?
                if (pill != null) {
                    // The full-width box only centres the pill horizontally at the top.
                    Box(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // Modifier order matters here. The 80 dp top padding comes before clip and
                        // background, so that gap stays transparent. The second padding sits
                        // inside the border and gives the pill a 20 dp side inset and 10 dp above
                        // and below its content.
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 80.dp)
                                .clip(CircleShape)
                                .background(Color(0xFF004349).copy(alpha = 0.4f))
                                .border(1.dp, Color(0xFF4F797D).copy(alpha = 0.3f), CircleShape)
                                .padding(horizontal = 20.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is decorative, so it has no content description and only
                            // the text is announced.
                            Icon(
                                imageVector = pill.icon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color(0xFF006C67)
                            )
                            // A letter spacing of 2.5 sp is layered on top of the labelLarge
                            // style.
                            Text(
                                text = pill.text,
                                color = Color(0xFFA5D8DC),
                                style = MaterialTheme.typography.labelLarge.copy(
                                    fontWeight = o1.k_2.K,
                                    letterSpacing = 2.5.sp
                                )
                            )
                        }
                    }
                }
            }

            3 -> {
                // True picks the enabled label and false the disabled one; both are resolved
                // through StringResolver rather than stringResource.
                val label = if (state.value as Boolean) {
                    StringResolver.resolve(ToggleStrings.enabledLabel)
                } else {
                    StringResolver.resolve(ToggleStrings.disabledLabel)
                }
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = o1.k_2.H)
                )
            }

            else -> {
                // The cast fails unless this kind is invoked from inside BoxWithConstraints.
                val boxScope = scope as BoxWithConstraintsScope
                // Constraints are in pixels, so the gradient geometry below is in pixels too.
                val width = boxScope.constraints.maxWidth.toFloat()
                val height = boxScope.constraints.maxHeight.toFloat()
                // Both gradients end in the same outer colour; the Boolean changes only the
                // half-transparent centre colour.
                val backgroundGradient = if (state.value as Boolean) {
                    listOf(Color(0xFF003C50).copy(alpha = 0.5f), Color(0xFF001E26))
                } else {
                    listOf(Color(0xFF1E1400).copy(alpha = 0.5f), Color(0xFF001E26))
                }
                // For a 400 by 800 px box, the centre lands at (200, 280) and the radius is 260
                // px, which is wider than half the box, so the glow reaches past both sides.
                val centerY = height * 0.35f
                // Radial glow centred horizontally, a third of the way down
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.radialGradient(
                                colors = backgroundGradient,
                                center = Offset(0.5f * width, centerY),
                                radius = width * 0.65f
                            )
                        )
                ) {
                    // ScreenComposables is the only child, drawn on top of the gradient
                    // background.
                    ScreenComposables()
                }
            }
        }
    }
}
