/*
 * Builds composable lambdas that read a MutableState only when they run, so a caller can keep one
 * lambda while each recomposition shows the state's current value. The states choose a title,
 * decide whether text appears, supply boxed content, or drive an animated banner.
 */
package app.showcase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.location.LocationSelectionContent
import app.location2.LocationSelectionUiState
import app.resources.Res
import app.resources.showcase_live_title
import app.state.Success
import org.jetbrains.compose.resources.stringResource

/**
 * Only Live takes its title from string resources; the other three titles are fixed English text.
 */
fun showcaseTitle(state: MutableState<ShowcaseState>): @Composable () -> Unit = {
    val title = when (state.value) {
        ShowcaseState.Live -> stringResource(Res.string.showcase_live_title)
        ShowcaseState.Seven -> "Seven Day Forecast Showcase"
        ShowcaseState.Today -> "Today Guiding Card Showcase"
        ShowcaseState.Tide -> "Tide Forecast Card Showcase"
    }
    Text(title, style = MaterialTheme.typography.titleLarge)
}

/**
 * A blank value such as "   " emits no Text at all, so nothing takes up space.
 */
fun nonBlankText(text: MutableState<String>): @Composable () -> Unit = {
    if (text.value.isNotBlank()) {
        Text(text.value)
    }
}

/**
 * isTraversalGroup makes accessibility services read all of the box's children together before
 * they move to other elements.
 */
fun semanticsBox(content: MutableState<@Composable () -> Unit>): @Composable () -> Unit = {
    Box(modifier = Modifier.semantics { isTraversalGroup = true }) {
        content.value()
    }
}

/**
 * slideInVertically { it } starts the banner one full height below its place, so it slides up into
 * view. heightIn keeps it at least 50 dp tall while it is shown.
 */
fun successBanner(state: MutableState<LocationSelectionUiState>): @Composable () -> Unit = {
    // Shown only while the selection has succeeded
    AnimatedVisibility(
        visible = state.value.uiState is Success,
        modifier = Modifier.fillMaxWidth().heightIn(min = 50.dp),
        enter = slideInVertically { it },
    ) {
        LocationSelectionContent(state)
    }
}
