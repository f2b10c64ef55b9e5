/*
 * Picks the pill for the pager's current page: page 1 gets the uiLabel string with a tune icon,
 * page 2 the location label with a place icon, and other pages none. pageState always receives the
 * result, but pillState changes only on non-null, so it keeps the last pill.
 */
package onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.MutableState
import app.resources.strings.FeedbackUiState
import app.resources.strings.SelmebexStrings
import org.jetbrains.compose.resources.getString

suspend fun updatePillIcon(
    controller: PagerState,
    pageState: MutableState<PillConfig?>,
    pillState: MutableState<PillConfig?>
) {
    val page = controller.currentPage
    val config = when (page) {
        1 -> PillConfig(
            label = getString(FeedbackUiState.uiLabel),
            icon = Icons.Filled.Tune
        )
        2 -> PillConfig(
            label = getString(SelmebexStrings.locationLabel),
            icon = Icons.Filled.Place
        )
        else -> null
    }
    pageState.value = config
    if (pageState.value != null) {
        pillState.value = pageState.value
    }
}
