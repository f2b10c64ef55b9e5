package onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.location.Coordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Collects the place search's result, which it hands back under the onboarding entry's
 * "key.result.place_selected": the picked place becomes the onboarding's place and the result is cleared.
 */
suspend fun CoroutineScope.collectSubscriptionState(
    controller: NavController?,
    viewModel: OnboardingViewModel
) {
    // A null anywhere in this chain returns at once without collecting.
    val handle = controller?.currentBackStackEntry?.savedStateHandle ?: return
    handle.getStateFlow<String?>("key.result.place_selected", null).collect { json ->
        if (json != null) {
            val coordinate = Json.decodeFromString<Coordinate?>(json)
            if (coordinate != null) {
                viewModel.updateState { copy(coordinate = coordinate) }
                viewModel.viewModelScope.launch(viewModel.ioDispatcher, block = LocationSaver(viewModel, coordinate))
            }
            handle.set<String?>("key.result.place_selected", null)
        }
    }
}
