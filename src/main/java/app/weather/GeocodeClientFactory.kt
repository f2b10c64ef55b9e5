/*
 * Reverse-geocodes a point with the platform Geocoder, asking for at most one address, and wraps
 * the outcome as a success list of places or a failure carrying the exception's message. From API
 * 33 the callback form is suspended on; below that, the deprecated call blocks the calling
 * coroutine's thread.
 */
package app.weather

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.geocode.GeocodeCallback
import app.geocode2.GeocodeFailed
import app.geocode2.GeocodeResult
import app.geocode2.Place
import app.geocode2.Success
import app.location.GeoPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import startup.AppContextHolder

/**
 * The native geocoder client: the platform's [Geocoder] (through [GeocodeCallback] from API 33).
 */
class GeocodeClientFactory {
    suspend fun geocode(point: GeoPoint): GeocodeResult =
        try {
            val geocoder = Geocoder(AppContextHolder.context)
            val addresses: List<Address> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    suspendCancellableCoroutine { geocoder.getFromLocation(point.lat, point.lon, 1, GeocodeCallback(it)) }
                } else {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(point.lat, point.lon, 1).orEmpty()
                }
            Success(addresses.map { Place(it.locality, it.subLocality, it.adminArea, it.subAdminArea, null) })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels rather than turning into a
            // failure result.
            throw e
        } catch (e: Exception) {
            GeocodeFailed(e.message ?: e.toString())
        }
}
