package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import startup.ActivityHolder
import startup.AppContextHolder
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import android.location.LocationManager as PlatformLocationManager

/** How exact a fix [LocationManager] asks for: GPS for [HighAccuracy], the network provider for [Balanced]. */
enum class Priority(val provider: String) {
    HighAccuracy(PlatformLocationManager.GPS_PROVIDER),
    Balanced(PlatformLocationManager.NETWORK_PROVIDER),
}

/** The location permissions [LocationManager.checkPermissions] asks about. */
enum class PermissionType(val permission: String) {
    FINE(android.Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE(android.Manifest.permission.ACCESS_COARSE_LOCATION),
}

/** The state of one permission. */
enum class PermissionStatus { Granted, NotGranted, Denied, DeniedAlways }

/**
 * Answers a permission request with the platform's permission state (granted or denied); no prompt is shown.
 */
class PermissionsController(private val context: () -> Context) {
    suspend fun request(type: PermissionType): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context(), type.permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied
        }
}

/** The shared permissions controller, on the application context. */
val permissionsController = PermissionsController { AppContextHolder.context }

/** Settings of a location request: [timeout] covers all attempts of one request. */
data class LocationConfig(val timeout: Duration = 10.seconds)

/** The application context for code made outside Koin. */
object ContextProvider {
    val instance: AppContextHolder? get() = AppContextHolder
}

/** The activity MainActivity publishes. */
object ActivityProvider {
    val instance: Activity? get() = ActivityHolder.activity
}

/** Whether the device's location services are on. */
object AddLocationIconCache {
    fun isLocationServicesEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(
            AppContextHolder.context.getSystemService(Context.LOCATION_SERVICE) as PlatformLocationManager,
        )
}

/** A point in degrees. */
data class GeoPoint(val lat: Double, val lon: Double)

/** One fix of the device: [accuracy] in metres, [timestamp] in epoch milliseconds. */
data class GeoFix(val point: GeoPoint, val accuracy: Double, val timestamp: Long)

/** The answer of a last-location lookup. */
sealed class CacheLookup {
    data class Hit(val location: GeoFix) : CacheLookup()

    data object Miss : CacheLookup()
}

/** A request to track the device's location at [priority]. */
data class ActiveTracking(val priority: Priority)

/** Who asks for permissions on behalf of the location client. */
class PermissionRequester(val context: Context, val activity: Activity)

/** The platform's location manager of [context]. */
class LocationClientSource(val context: Context, val permissionRequester: PermissionRequester) {
    val manager: PlatformLocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as PlatformLocationManager
}

/**
 * The device location client over the platform's location manager: the last known fix of the priority's provider,
 * or the updates of that provider while tracking.
 */
@SuppressLint("MissingPermission")
class LocationClient(private val source: LocationClientSource, private val dispatcher: CoroutineDispatcher) {
    private var listener: LocationListener? = null

    fun requestLocation(priority: Priority): CacheLookup =
        source.manager.getLastKnownLocation(priority.provider)?.let { CacheLookup.Hit(it.toFix()) } ?: CacheLookup.Miss

    fun start(mode: ActiveTracking): Flow<GeoFix> = callbackFlow {
        val callback = LocationListener { trySend(it.toFix()) }
        listener = callback
        source.manager.requestLocationUpdates(mode.priority.provider, 0L, 0f, callback, Looper.getMainLooper())
        awaitClose { source.manager.removeUpdates(callback) }
    }

    fun release() {
        listener?.let { source.manager.removeUpdates(it) }
        listener = null
    }

    private fun android.location.Location.toFix() =
        GeoFix(GeoPoint(latitude, longitude), accuracy.toDouble(), time)
}
