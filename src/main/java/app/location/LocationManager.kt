package app.location

import tr.ralsavex.util.logger.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

/**
 * Central coordinator for location-related services.
 * 
 * This class manages location permissions, retrieval of device coordinates,
 * and integrates with the [LocationClient] to provide a robust
 * location retrieval experience with multi-priority fallbacks.
 * 
 * Key features:
 * - Automatic permission checking.
 * - Hybrid location retrieval (Last Location Cache, Balanced, and High Accuracy).
 * - Graceful handling of hardware unavailability and permission denials.
 */
class LocationManager(){
    private val permissions: PermissionsController = permissionsController
    private val cache = LocationConfig()
    /**
     * Construction fails with IllegalStateException if ContextProvider or ActivityProvider has no
     * instance yet.
     */
    private val locationClient = LocationClient(
        LocationClientSource((ContextProvider.instance ?: error("ContextProvider has not been initialized")).context, PermissionRequester((ContextProvider.instance ?: error("ContextProvider has not been initialized")).context, ActivityProvider.instance ?: error("ActivityProvider has not been initialized"))), Dispatchers.IO)

    /**
     * Logs the location being cached.
     */
    @OptIn(ExperimentalTime::class)
    fun cacheLocation(fix: Location) {
        AppLog.debug(
            "Caching location: lat=${fix.coordinate.lat}, lon=${fix.coordinate.lon}",
            TAG
        )
        val expiry = Clock.System.now()
    }

    /** A fix through [LocationRetrieval]: services, permissions, then the request with its timeout. */
    suspend fun getLocation(): Location = LocationRetrieval(this)()

    /**
     * Checks the state of the required location permissions.
     * 
     * Follows a logic flow to handle "Granted", "Denied", and "DeniedAlways" states.
     * 
     * @throws LocationPermissionException If permission is denied.
     * @throws LocationPermissionDeniedException If permission is permanently denied.
     */
    internal suspend fun checkPermissions() {
        AppLog.debug("Checking location permissions", TAG)
        // Both permissions are requested in turn, fine first, before any state is evaluated.
        val fineStatus = permissions.request(PermissionType.FINE)
        val coarseStatus = permissions.request(PermissionType.COARSE)

        val statuses = listOf(fineStatus, coarseStatus)

        // Branch order matters. Any Granted status passes first, so a mix with Denied never
        // throws. Two DeniedAlways, two Denied, or any NotGranted status throw.
        when {
            // If at least one is granted, we are good
            statuses.any { it == PermissionStatus.Granted } -> {
                AppLog.debug("Location permissions granted", TAG)
            }
            // If none is granted and at least one is not granted
            statuses.any { it == PermissionStatus.NotGranted } -> {
                AppLog.debug("Location permissions not granted", TAG)
                throw LocationPermissionException
            }
            // If both are denied always, throw specialized exception
            statuses.all { it == PermissionStatus.DeniedAlways } -> {
                throw LocationPermissionDeniedException
            }
            // If both are explicitly denied
            statuses.all { it == PermissionStatus.Denied } -> {
                AppLog.debug("Location permissions not granted", TAG)
                throw LocationPermissionException
            }
            // Any other mix of states passes the check
            else -> Unit
        }
    }

    /**
     * Requests a single-shot location fix with a hybrid priority strategy.
     * Falls back to balanced priority if high accuracy fails with a permission error.
     * 
     * @return A [Location] object containing the coordinates and metadata.
     * @throws LocationTimeoutException If the request times out.
     */
    internal suspend fun requestLocationWithTimeout(): Location {
        return try {
            // One timeout covers both attempts, so the Balanced fallback only gets the time left
            // over after HighAccuracy.
            withTimeout(cache.timeout.inWholeMilliseconds) {
                try {
                    AppLog.debug("Attempt 1: HighAccuracy", TAG)
                    requestLocation(Priority.HighAccuracy)
                } catch (e: Exception) {
                    // Only permission errors trigger the Balanced retry. Every other error
                    // propagates unchanged.
                    when (e) {
                        is LocationPermissionException, is LocationPermissionDeniedException -> {
                            AppLog.debug(
                                "HighAccuracy failed with permission error, trying Balanced",
                                TAG
                            )
                            requestLocation(Priority.Balanced)
                        }

                        else -> {
                            throw e
                        }
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            throw LocationTimeoutException
        }
    }

    /**
     * Internal helper to perform the actual retrieval using the specific priority.
     */
    suspend fun requestLocation(priority: Priority): Location {
        // 1. Look for a recent location in the cache
        val activeHit =
            try {
                // A lookup slower than 250 ms counts as a cache miss and falls through to active
                // tracking instead of failing.
                withTimeout(250) {
                    locationClient.requestLocation(priority)
                }
            } catch (e: TimeoutCancellationException) {
                null
            }

        // Any result that is not a Hit, including null from the lookup timeout, starts active
        // tracking.
        if (activeHit is CacheLookup.Hit) {
            val coord = activeHit.location.point
            AppLog.debug(
                "Cache hit ($priority): ${activeHit.location.accuracy}m",
                TAG,
            )
            return Location(
                coordinate = Coordinate(coord.lat, coord.lon),
                accuracyMeter = activeHit.location.accuracy,
                timestampMillis = activeHit.location.timestamp,
            )
        }

        // 2. No recent location in cache, start active tracking
        AppLog.debug(
            "Cache miss. Starting active tracking ($priority)...",
            TAG,
        )

        val mode = ActiveTracking(priority)

        // first() stops collecting after one update. If the flow completes without emitting, it
        // throws NoSuchElementException.
        try {
            // Take the first tracked update as a Location
            return locationClient
                .start(mode)
                .map { 
                    Location(
                        coordinate = Coordinate(it.point.lat, it.point.lon),
                        accuracyMeter = it.accuracy,
                        timestampMillis = it.timestamp,
                    )
                }
                .first()
        } finally {
            // Tracking is released whether first() returns, throws, or is cancelled by the
            // caller's timeout.
            locationClient.release()
        }
    }

    companion object {
        internal const val TAG = "LocationManager"

        private val LOCATION_CACHE_DURATION = 3.hours
    }
}
