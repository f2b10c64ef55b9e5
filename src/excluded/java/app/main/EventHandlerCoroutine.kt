/*
 * Turns the assigned MainEvent into an action on the owner's navigation state. Down always opens
 * the sub-page, and Up calls the debug crash helper. Route and Other open licenses or terms only
 * from the graph's start destination, with launchSingleTop so that a repeated event does not stack
 * copies of the same screen.
 */
package app.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.CoroutineScope

internal class EventHandlerCoroutine(
    private val owner: MainEventHandler
) {
    /**
     * This must be assigned before run is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: MainEvent

    suspend fun run(coroutineScope: CoroutineScope) {
        val navigation = owner.navigationState
        when (event) {
            MainEvent.Down -> navigation.navigate(AppRoute.SubPageRoute)

            MainEvent.Up -> DebugConfig.crashAppForTesting()

            MainEvent.Route -> {
                // Only navigate away while the start destination is shown
                if (navigation.currentDestination?.route == navigation.graph.findStartDestination().route) {
                    navigation.navigate(AppRoute.LicensesRoute) { launchSingleTop = true }
                }
            }

            MainEvent.Other -> {
                // This uses the same start-destination guard as Route, so terms can only be opened
                // from the start screen.
                if (navigation.currentDestination?.route == navigation.graph.findStartDestination().route) {
                    navigation.navigate(AppRoute.TermsRoute) { launchSingleTop = true }
                }
            }
        }
    }
}
