/*
 * Supplies the user's location, preferring the value already held in the repository's shared flow
 * and otherwise asking the location manager for a GPS fix. Each new fix is written back to the
 * flow, so later calls and flow collectors see it.
 */
package app.advice

import analytics3.LocationRepository
import app.data.model.LocationSource2 as LocationSource
import app.data.model.LocationUiModel
import app.location.LocationManager
import kotlinx.coroutines.flow.update
import tr.ralsavex.util.logger.AppLog

private fun logD(message: String, tag: String) = AppLog.debug(message, tag)

// Fetches and tracks user location
class CurrentLocationUseCase(
    private val locationRepository: LocationRepository,
    private val locationManager: LocationManager,
) : suspend () -> LocationUiModel {

    private val locationFlow = locationRepository.locationFlow

    // Always queries the device and overwrites the shared flow, even when a location is already
    // stored; unlike getCurrentLocation it returns nothing.
    suspend fun fetchLocation() {
        locationManager.getLocation().let { result ->
            val location = LocationUiModel(
                result.coordinate,
                LocationSource.GPS
            )
            locationRepository.mutableLocationFlow.update { location }
            logD("New location fetched: $location", "CurrentLocationUseCase")
        }
    }

    suspend fun getCurrentLocation():LocationUiModel {
        // A non-null stored value returns early, so no device query happens while one is held.
        locationRepository.locationFlow.value?.let {
            logD("Cached location found: $it","CurrentLocationUseCase")
           return it
        }

        return locationManager.getLocation().let { result ->
            LocationUiModel(
                result.coordinate,
                LocationSource.GPS
            ).also { location ->
                locationRepository.mutableLocationFlow.update { location }
                logD("New location found: $location", tag = "CurrentLocationUseCase")
            }
        }
    }

    override suspend fun invoke(): LocationUiModel {
        return getCurrentLocation()
    }
}
