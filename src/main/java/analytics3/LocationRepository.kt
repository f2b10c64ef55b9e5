package analytics3

import app.data.model.LocationUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the user's current location for the location use cases: null until one is known.
 * Writers update [mutableLocationFlow]; readers take [locationFlow].
 */
class LocationRepository {
    val mutableLocationFlow = MutableStateFlow<LocationUiModel?>(null)
    val locationFlow: StateFlow<LocationUiModel?> = mutableLocationFlow.asStateFlow()
}
