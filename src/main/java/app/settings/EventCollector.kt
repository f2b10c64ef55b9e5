package app.settings

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.coroutines.flow.FlowCollector
import route.PlaceSearchRoute
import route.SelmebexRoute
import route.SettingsRoute
import route.SplashRoute
import route.TodoPlannerRoute
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import tr.ralsavex.foundation.managers.analytics.ScreenNames

/**
 * Screen analytics: tracks one screen view for each back-stack entry that becomes current, under
 * its ScreenNames name (or its route for a screen that has none).
 */
class EventCollector(private val analyticsManager: AnalyticsManager) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        val destination = value.destination
        val screenName = when {
            destination.hasRoute<SplashRoute>() -> ScreenNames.SPLASH
            destination.hasRoute<SelmebexRoute>() -> ScreenNames.SELMEBEX
            destination.hasRoute<SettingsRoute>() -> ScreenNames.SETTINGS
            destination.hasRoute<TodoPlannerRoute>() -> ScreenNames.PLANNER
            destination.hasRoute<PlaceSearchRoute>() -> ScreenNames.LOCATION_SELECTION
            else -> destination.route ?: return
        }
        analyticsManager.trackScreen(screenName)
    }
}
