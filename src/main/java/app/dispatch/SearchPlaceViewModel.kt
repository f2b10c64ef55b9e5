package app.dispatch

import analytics3.PlacesRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.advice.LocationFlowProvider
import app.inputfield.InputFieldData
import app.mvi.ViewModelBinding
import app.mvi.ViewModelMarker
import app.resources.strings.LocationStateHolder
import app.state.StateStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The place search: the typed text, the autocomplete predictions and the picked place's location,
 * sent out as [SearchPlaceEvent]s.
 */
class SearchPlaceViewModel(
    val placesRepository: PlacesRepository,
    val getCurrentLocationUseCase: LocationFlowProvider
) : ViewModel(), ViewModelBinding<SearchPlacesUiState>, ViewModelMarker {

    /** The running search; a new input cancels it. */
    var scope: Job? = null

    /**
     * Events go out through this channel, separate from the state held below.
     */
    val effects: Channel<SearchPlaceEvent> = Channel<SearchPlaceEvent>(16)

    /**
     * Starts with the placeholder text, loading off, no predictions and the near-me default.
     */
    val state: StateStore<SearchPlacesUiState> =
        StateStore(SearchPlacesUiState(InputFieldData(placeHolderRes = LocationStateHolder.searchPlaceholder.value), false, predictions = emptyList()))

    override val stateFlow: StateFlow<SearchPlacesUiState> get() = state.stateFlow

    // Applies the given state transformation on behalf of the receiving view model.
    fun ViewModel.notifyUiState(update: (SearchPlacesUiState) -> SearchPlacesUiState) {
        state.update(update)
    }

    fun updateState(owner: ViewModel, update: (SearchPlacesUiState) -> SearchPlacesUiState) = owner.notifyUiState(update)

    override val currentState: SearchPlacesUiState get() = state.currentState

    /** Shows the typed text and searches for it, replacing a search still running. */
    fun onSearchValueChanged(input: String) {
        notifyUiState { it.copy(inputFieldData = it.inputFieldData.copy(text = input)) }
        scope?.cancel()
        scope = viewModelScope.launch { searchPlacesLambda(input, this@SearchPlaceViewModel) }
    }

    /** Looks up the picked place's location and hands it on (see [locationClickHandler]). */
    fun processLocationClick(place: PlacesUiModel) {
        viewModelScope.launch {
            placesRepository.asResultFlow { placesRepository.placeDetails(place.placeId) }
                .collect { locationClickHandler(it, this@SearchPlaceViewModel) }
        }
    }
}
