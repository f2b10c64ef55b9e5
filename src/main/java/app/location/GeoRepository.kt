/*
 * Reverse geocodes a coordinate into a short list of place names, using a geocoder client that is
 * built on first use. reverseGeocode waits at most 4 seconds for the client, reads only the first
 * returned place, and yields null for a timeout, a non-success result, an empty name list or any
 * error other than cancellation.
 */
package app.location

import app.geocode2.Success as GeocodeSuccess
import tr.ralsavex.util.logger.AppLog
import app.weather.GeocodeClientFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withTimeoutOrNull
import places.remote.LocationProvider

/**
 * Repository for geographic operations.
 *
 * Provides reverse geocoding through the lazily created geocoder client.
 */
class GeoRepository(
    ioDispatcher: CoroutineDispatcher,
    internal val googleMapsApi: LocationProvider,
) {
    /**
     * Created on the first reverseGeocode call; NONE mode adds no locking around that creation.
     */
    private val lazyClient by lazy(LazyThreadSafetyMode.NONE) { GeocodeClientFactory() }

    internal val addressLevels =
        listOf(
            "administrative_area_level_7",
            "administrative_area_level_6",
            "administrative_area_level_5",
            "administrative_area_level_4",
            "administrative_area_level_3",
            "administrative_area_level_2",
            "administrative_area_level_1",
            "sublocality",
            "locality",
            "country",
        )

    /**
     * Joins the levels in list order, giving "administrative_area_level_7|…|locality|country".
     */
    internal val addressLevelFilter = addressLevels.joinToString("|")

    /**
     * Resolves a [Coordinate] to a human-readable list of address components using native geocoder.
     */
    suspend fun reverseGeocode(coordinate: Coordinate): List<String>? {
        try {
            val geopoint = GeoPoint(coordinate.lat, coordinate.lon)

            // A timeout yields no result instead of an error
            val results = withTimeoutOrNull(4000L) {
                lazyClient.geocode(geopoint)
            }

            // Example: locality "A", subLocality null, adminArea3 "B", adminArea2 "B", adminArea1
            // "C" gives ["A", "B", "C"]; if all five are null the empty list becomes null.
            val valid = (results as? GeocodeSuccess)?.data?.firstOrNull()?.let { place ->
                listOf(
                    place.locality,
                    place.subLocality,
                    place.adminArea3,
                    place.adminArea2,
                    place.adminArea1,
                ).filterNotNull().distinct()
            }?.takeIf { it.isNotEmpty() }

            return valid
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of being logged and turned into
            // null below.
            throw e
        } catch (e: Exception) {
            AppLog.error("Native geocoder error: ${e.message}", tag = "GeoRepository")
            // Failures return the same null as "no result", so callers cannot tell them apart.
            return null
        }
    }
}
