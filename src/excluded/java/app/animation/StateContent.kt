/*
 * Picks the card to show for a CardState. The class stores every argument for both
 * LocationInfoCard and CountdownCard, and its composable invoke takes an AnimatedContentScope and
 * the state, so one instance can serve as per-state content and draw whichever card that state
 * selects.
 */
package app.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.advice.UserType
import app.weather.ui.CurrentWeatherUiModel

internal class StateContent(
    private val title: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val colors: UserType,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onFocus: () -> Unit,
    private val primary: Boolean,
    private val secondary: Boolean,
    private val label: String,
    private val hint: String,
    private val minWidth: Int?,
    private val maxWidth: Int?,
    private val icon: String,
    private val subtitle: String,
    private val shape: CurrentWeatherUiModel,
    private val trailing: () -> Unit,
    private val interactionSource: f8.k_2,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        state: CardState,
    ) {
        // Branching is on the enum's ordinal, so reordering the CardState entries changes which
        // card each state draws; ordinal 0 gets the location card with the first seven fields.
        when (state.ordinal) {
            0 ->
                LocationInfoCard(
                    title = title,
                    enabled = enabled,
                    selected = selected,
                    colors = colors,
                    onClick = onClick,
                    onLongClick = onLongClick,
                    onFocus = onFocus,
                )
            // Ordinals 1 and 2 draw the same CountdownCard with identical arguments, and any
            // higher ordinal throws.
            1, 2 ->
                CountdownCard(
                    primary = primary,
                    secondary = secondary,
                    label = label,
                    hint = hint,
                    minWidth = minWidth,
                    maxWidth = maxWidth,
                    icon = icon,
                    subtitle = subtitle,
                    shape = shape,
                    trailing = trailing,
                    interactionSource = interactionSource,
                )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
