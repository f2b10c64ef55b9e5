package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import app.resources.strings.StringResourceProvider2
import org.jetbrains.compose.resources.StringResource
import route.SelmebexRoute
import route.SettingsRoute
import route.TodoPlannerRoute

/**
 * A top-level destination of the main scaffold's bottom bar: its route, icon and label.
 */
sealed class BottomNavItem(val route: Any, val icon: ImageVector, labelIndex: Int) {
    val label: StringResource = StringResourceProvider2(labelIndex).invoke() as StringResource

    /** The forecast screen (title_tab_selmebex). */
    data object Forecast : BottomNavItem(SelmebexRoute.INSTANCE, Icons.Filled.Home, 6)

    /** The planner (title_tab_planner). */
    data object Planner : BottomNavItem(TodoPlannerRoute.INSTANCE, Icons.Filled.DateRange, 4)

    /** The settings (title_tab_settings). */
    data object Settings : BottomNavItem(SettingsRoute.INSTANCE, Icons.Filled.Settings, 5)
}
