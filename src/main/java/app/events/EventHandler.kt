package app.events

import selmebex.ui.NavigateToLocation
import selmebex.ui.NavigateToPremiumScreen
import selmebex.ui.UiEffect

/** Carries out the forecast screen's one-off effects: the location screen and the paywall. */
class EventHandler {
    fun handle(event: UiEffect, onLocationClick: () -> Unit, onNavigateToPremiumScreen: (String) -> Unit) {
        when (event) {
            is NavigateToLocation -> onLocationClick()
            is NavigateToPremiumScreen -> onNavigateToPremiumScreen(event.source.name)
        }
    }
}
