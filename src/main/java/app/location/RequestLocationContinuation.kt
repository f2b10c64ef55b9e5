/*
 * Turns a location request into a LocationResult instead of throwing, with cancellation the only
 * rethrown exception. Steps run in order: location services check, fine permission with a coarse
 * fallback, then a fix fetched on the main dispatcher. A successful fix is also published to the
 * repository's location flow before being wrapped in LocationSuccess.
 */
package app.location

import access.LocationPermission
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import tr.ralsavex.util.logger.AppLog
import permissions.PermissionDeniedException
import permissions.PermissionDeniedForeverException

suspend fun LocationService.requestLocation(): LocationResult {
    AppLog.debug("Requesting location with permission", "LocationService")

    // Disabled services map to PermissionDeniedFailure, the same result as
    // LocationServicesDisabledException later.
    if (!AddLocationIconCache.isLocationServicesEnabled()) {
        AppLog.debug("Location services disabled", "LocationService")
        return PermissionDeniedFailure
    }

    try {
        // A permanent refusal is caught before the plain denial, so it returns at once without
        // trying coarse permission.
        permissionsController.requestPermission(LocationPermission.FINE)
        AppLog.debug("Location permission granted", "LocationService")
    } catch (e: PermissionDeniedForeverException) {
        AppLog.debug("Location permission denied forever", "LocationService")
        return PermissionDeniedForeverFailure
    } catch (e: PermissionDeniedException) {
        // Fine location was refused; fall back to coarse location
        try {
            permissionsController.requestPermission(LocationPermission.COARSE)
            AppLog.debug("Coarse location permission granted", "LocationService")
        } catch (e: Exception) {
            AppLog.debug("Location permission denied", "LocationService")
            return LocationPermissionFailure
        }
    } catch (e: CancellationException) {
        // Rethrown so the generic handler below cannot turn cancellation into a LocationError; the
        // same reason applies to the later rethrow.
        throw e
    } catch (e: Exception) {
        AppLog.log(4, "Unexpected error during permission request: ${e.message}", "LocationService", null)
        return LocationError(e.message ?: "Permission request failed")
    }

    return try {
        // The repository flow is replaced with the new coordinate tagged GPS before the success
        // result is built.
        withContext(Dispatchers.Main) { locationManager.getLocation() }.also { fix ->
            locationRepository.mutableLocationFlow.update {
                LocationUiModel(fix.coordinate, LocationSource2.GPS)
            }
            AppLog.debug("Location fetched: ${fix.coordinate}", "LocationService")
        }.let { LocationSuccess(it) }
    } catch (e: LocationException) {
        AppLog.debug("LocationError: $e", "LocationService")
        // Each LocationException subtype maps to a fixed failure; notably
        // LocationPermissionDeniedException becomes PermissionDeniedForeverFailure, and Other
        // keeps its own message.
        when (e) {
            is LocationServicesDisabledException -> PermissionDeniedFailure
            is LocationPermissionDeniedException -> PermissionDeniedForeverFailure
            is LocationPermissionException -> LocationPermissionFailure
            is LocationUnavailableException -> LocationUnavailableFailure
            is LocationTimeoutException -> LocationTimeoutFailure
            is LocationNotSupportedException -> LocationError("Location not supported")
            is Other -> LocationError(e.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.log(4, "Unexpected location error: ${e.message}", "LocationService", null)
        LocationError(e.message ?: "Unknown error")
    }
}
