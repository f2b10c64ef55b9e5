/*
 * Replaces the shared location with the given value, so readers of the repository's flow see it.
 */
package app.advice

import analytics3.LocationRepository
import app.data.model.LocationUiModel
import kotlinx.coroutines.flow.update

class LocationStateUpdater(private val locationRepository: LocationRepository) : suspend (LocationUiModel) -> Unit {
    override suspend operator fun invoke(location: LocationUiModel) {
        locationRepository.mutableLocationFlow.update { location }
    }
}
