/*
 * Returns the location currently held in the shared flow without fetching one; null when none is
 * held.
 */
package app.advice

import analytics3.LocationRepository
import app.data.model.LocationUiModel

class LocationFlowProvider(
    private val locationRepository: LocationRepository,
) : suspend () -> LocationUiModel? {
    override suspend fun invoke():LocationUiModel? {
        return locationRepository.locationFlow.value
    }
}
