/*
 * Collects each back stack entry the navigation controller emits and hands it to an EventCollector
 * built on the analytics manager.
 */
package app.main

import app.settings.EventCollector
import app.ui2.ScreenState
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager

class AnalyticsFlowCollector(
    private val screen: ScreenState,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun run() {
        screen.navController.currentBackStackEntryFlow.collect(
            EventCollector(analyticsManager))
    }
}
