package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.flow.Advice
import app.flow.LocalTextColors
import app.flow2.SearchViewModelState
import app.planner2.PlanScreenContent
import navigation.NavControllerHolder

val navItems = listOf<ModuleEntry>(
    HomeItem,
    TimeFormatItem,
    PreferenceKeys
)

@Composable
fun NavigationBar(navHostController: NavControllerHolder, items: List<ModuleEntry>) {
    // Until the entry flow emits, currentRoute is null. PlanScreenContent then receives a null
    // route.
    val currentRoute = SearchViewModelState(
        navHostController.navState.currentEntryFlow
    ).collectAsState(initial = null).value
    val iconsRoute = currentRoute?.destination

    Advice(
        null,
        LocalTextColors.current.containerColor,
        LocalTextColors.current.contentColor,
        0F,
        null,
        null
    ) {
        PlanScreenContent(
            items,
            iconsRoute,
            navHostController
        )
    }
}
