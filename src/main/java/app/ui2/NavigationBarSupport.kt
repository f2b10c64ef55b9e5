package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.home.BottomNavItem
import org.jetbrains.compose.resources.stringResource

val navItems = listOf<BottomNavItem>(
    BottomNavItem.Forecast,
    BottomNavItem.Planner,
    BottomNavItem.Settings
)

@Composable
fun NavigationBar(navHostController: NavHostController, items: List<BottomNavItem>) {
    // Until the entry flow emits, currentRoute is null. PlanScreenContent then receives a null
    // route.
    val currentRoute = navHostController.currentBackStackEntryFlow.collectAsState(initial = null).value
    val iconsRoute = currentRoute?.destination

    androidx.compose.material3.NavigationBar(
        containerColor = NavigationBarDefaults.containerColor,
        contentColor = contentColorFor(NavigationBarDefaults.containerColor),
        tonalElevation = 0.dp,
    ) {
        // The bar items (the source form of PlanScreenContent case 2).
        for (item in items) {
            // An item is selected when its route is in the current destination's hierarchy; with
            // no current destination, no item is.
            val selected = iconsRoute?.hierarchy?.any { it.hasRoute(item.route::class) } == true
            NavigationBarItem(
                selected = selected,
                onClick = {
                    // The bottom-bar nav options (LambdaDispatcher2 case 5): no enter/exit
                    // animation, back to the start destination with its state saved.
                    navHostController.navigate(item.route) {
                        anim {
                            enter = 0
                            exit = 0
                        }
                        popUpTo(navHostController.graph.findStartDestination().id) { saveState = true }
                    }
                },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.label)) },
            )
        }
    }
}
