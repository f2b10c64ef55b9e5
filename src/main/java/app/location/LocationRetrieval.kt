/*
 * Runs one location retrieval in a fixed order: location services, then permissions, then the
 * timed request on the manager, whose fix is cached and logged.
 */
package app.location

import kotlinx.coroutines.CancellationException
import tr.ralsavex.util.logger.AppLog

class LocationRetrieval(private val manager: LocationManager) {
    /**
     * Main entry point for location retrieval.
     * Checks location services and permissions, then requests a location.
     */
    suspend operator fun invoke(): Location = try {
        AppLog.debug("Starting location retrieval", LocationManager.TAG)

        AppLog.debug("Checking if location is enabled", LocationManager.TAG)
        // Checked first, so permissions are never requested while services are off.
        if (!AddLocationIconCache.isLocationServicesEnabled()) {
            AppLog.debug("Location services are disabled", LocationManager.TAG)
            throw LocationServicesDisabledException
        }
        AppLog.debug("Location services are enabled", LocationManager.TAG)

        // If this throws, no location request is started.
        manager.checkPermissions()

        manager.requestLocationWithTimeout().also { fix ->
            manager.cacheLocation(fix)
            val coord = fix.coordinate
            AppLog.debug(
                "Successfully retrieved location: lat=${coord.lat}, lon=${coord.lon}",
                LocationManager.TAG,
            )
        }
    } catch (e: Exception) {
        AppLog.debug("Error getting location: ${e.message}", LocationManager.TAG)
        // Re-throw known exceptions and cancellation, otherwise wrap in Other
        throw if (e !is LocationException && e !is CancellationException) {
            // A message of null becomes an empty one, e.g. Other("").
            Other(e.message.orEmpty())
        } else {
            e
        }
    }
}
