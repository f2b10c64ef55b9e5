package app.dispatch

import analytics3.PlacesRepository
import androidx.lifecycle.ViewModel
import app.advice.LocationFlowProvider
import app.inputfield.InputFieldData
import app.resources.strings.LocationStateHolder
import app.state.UiStateHolder
import app.viewmodel.ViewModelBinding
import app.viewmodel.ViewModelMarker
import com.google.android.gms.internal.measurement.X1
import t8.s0_2

class SearchPlaceViewModel(
    val placesRepository: PlacesRepository,
    val getCurrentLocationUseCase: LocationFlowProvider
) : ViewModel(), ViewModelBinding, ViewModelMarker {

    var scope: s0_2? = null

    /**
     * Events go out through this channel, separate from the state held below.
     */
    val effects: X1<SearchPlaceEvent> = X1<SearchPlaceEvent>(16)

    /**
     * Starts with the placeholder text, loading off, no predictions and the near-me default.
     */
    val state: UiStateHolder<SearchPlacesUiState> =
        UiStateHolder(SearchPlacesUiState(InputFieldData(placeHolderRes = LocationStateHolder.searchPlaceholder.value), false, predictions = emptyList()))

    override fun getUiState(): app.flow2.Y_2<SearchPlacesUiState> {
        return state.asStateFlow()
    }

    // Applies the given state transformation on behalf of the receiving view model.
    fun ViewModel.notifyUiState(update: f8.k_2) {
        // The receiving view model is passed along with the update.
        state.update(this, update)
    }

    override fun getCurrentState(): SearchPlacesUiState {
        return state.current()
    }
}
