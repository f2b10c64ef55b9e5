package selmebex.ui

/**
 * The state of the forecast screen's tides card, as renderTidesContent and the tides loads
 * (LoadForecast, SelmebexDataCollector, reloadAfterDelay) name its cases.
 */
sealed class ForecastDataState

/** Tides were never requested. */
data object IdleState : ForecastDataState()

/** The fetch runs. */
data object LoadingState : ForecastDataState()

/** The fetch failed. */
data class ErrorState(val title: String, val message: String) : ForecastDataState()

/** The station answered with neither heights nor extremes. */
data class EmptyState(val title: String, val message: String) : ForecastDataState()

/** No station within 100 km. */
data object NoNearbyStationState : ForecastDataState()

/** The tides locks of LoadForecast: each [code] (0 not today, 1 not GPS, 2 weekly limit) shows the lock. */
class ForecastEffect(val code: Int, val title: String, val message: String) : (SelmebexUiState) -> SelmebexUiState {
    override fun invoke(state: SelmebexUiState) = state.copy(tidesUiState = LockedState(title, message))
}

/** The remaining-fetches prompt of LoadForecast. */
class RemainingFetchesEffect(val title: String, val message: String, val remaining: Int, val action: String) :
    (SelmebexUiState) -> SelmebexUiState {
    override fun invoke(state: SelmebexUiState) =
        state.copy(tidesUiState = PendingLoadState(remaining, title, message, action))
}
