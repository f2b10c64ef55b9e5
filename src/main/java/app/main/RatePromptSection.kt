package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination.Companion.hasRoute
import app.ui2.NavigationBar
import app.ui2.ScreenState
import app.ui2.navItems

/**
 * The main Scaffold's sections (the source form of RatePromptSection): mode 0 draws the bottom bar
 * whose visibility follows the back stack, every other mode the snackbar host. Both read the same
 * ScreenState.
 */
@Composable
fun RatePromptSection(screenState: ScreenState, mode: Int) {
    when (mode) {
        // The bar shows only while the current destination is one of the top-level routes (the
        // bar's own items).
        0 -> {
            val currentEntry = screenState.navController.currentBackStackEntryFlow.collectAsState(initial = null)
            val isTopLevel by remember {
                derivedStateOf {
                    currentEntry.value?.destination?.let { destination ->
                        navItems.any { item -> destination.hasRoute(item.route::class) }
                    } ?: false
                }
            }
            AnimatedVisibility(isTopLevel, enter = slideInVertically { it }, exit = ExitTransition.None) {
                NavigationBar(screenState.navController, navItems)
            }
        }
        // Only the snackbar host state from the screen state is used in this mode.
        else -> SnackbarHost(screenState.snackbarHostState)
    }
}
