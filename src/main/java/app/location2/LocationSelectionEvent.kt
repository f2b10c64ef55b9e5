package app.location2

import app.location2.model.Pin

/**
 * One-off events of the location screen (see LocationSelectionScreen's ObserveAsEvents).
 */
sealed interface LocationSelectionEvent {
    data object OpenPlaceSearch : LocationSelectionEvent
    data object NavigateBack : LocationSelectionEvent
    data class LocationSelected(val pin: Pin) : LocationSelectionEvent
    data object RevealBackdrop : LocationSelectionEvent
}

/** The error text FetchCurrentLocationCoroutine sends when the location can't be had. */
data class ShowErrorMessage(val message: String) : LocationSelectionEvent
