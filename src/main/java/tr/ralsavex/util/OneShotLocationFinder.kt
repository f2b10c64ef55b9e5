/*
 * Delivers one device location to a listener for each getLocation call. getLocation asks for
 * permission, checks the last known fix, starts high-accuracy updates on the main looper and arms
 * a timeout timer. Whichever source reaches finishWithLocation first stops the timer and the
 * updates, then notifies the listener. A last-known fix under three minutes old finishes the
 * request at once, while an older one is kept as the fallback that the timeout delivers. The
 * timeout grows with requestCount, which lives in the companion and so is shared by every
 * instance.
 */
package tr.ralsavex.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.util.Timer
import java.util.TimerTask


/**
 * Finds current device location
 */
class OneShotLocationFinder(
    private val context: Context,
    private val listener: OnLocationGetListener
) {
    private lateinit var timer: Timer
    private var lastLocation: Location? = null
    private val locationClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * getLocation resets this and finishWithLocation sets it; the timeout checks it so it does not
     * deliver after a real result.
     */
    private var locationFound: Boolean = false

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location of a batch is delivered, and finishWithLocation also removes
            // the updates.
            for (location in locationResult.locations) {
                finishWithLocation(location)
                return
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getLocation() {
        locationFound = false
        // Counts calls that have not yet been followed by a non-null result, and it scales the
        // timeout below.
        requestCount++

        requestLocationPermissions()
        // The permission request above is asynchronous, so if nothing is granted at this moment,
        // this call reports null even if the user grants permission afterwards.
        if (!hasLocationPermission()) {
            listener.onGetLocation(null)
            return
        }
        requestLastLocation()

        locationClient.requestLocationUpdates(
            LocationRequest().apply {
                interval = LOCATION_UPDATE_INTERVAL_MILLIS
                fastestInterval = LOCATION_FASTEST_UPDATE_INTERVAL_MILLIS
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            locationCallback, Looper.getMainLooper()
        )
        // Cancels a timer left by an earlier call so that only the latest timeout can fire.
        if (::timer.isInitialized) timer.cancel()
        timer = Timer()
        // The timeout is 8 s times requestCount: the third call in a row without a fix waits 24 s.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread; posting to the main looper keeps the
                // fallback and the locationFound check on the same thread as the location
                // callback.
                Handler(Looper.getMainLooper()).post {
                    if (!locationFound) finishWithLocation(lastLocation)
                }
            }
        }, LOCATION_REQUEST_TIMEOUT_BASE_MILLIS * requestCount)
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun requestLocationPermissions() {
        // Asks only when neither fine nor coarse location is granted. On M and above the context
        // must be an Activity, or the cast throws.
        if (!hasLocationPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (context as Activity).requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.INTERNET
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
            return
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // Needs an Activity context on every version, and the activity-bound listener is dropped
        // when that activity stops.
        locationClient.lastLocation
            .addOnSuccessListener(context as Activity){ location : Location? ->
                onLastLocation(this, location)
            }
    }

    private fun finishWithLocation(location: Location?) {
        // Only a real fix resets the shared counter; a null result leaves it, so the next timeout
        // is longer.
        if (location != null) requestCount = 0
        locationFound = true
        timer.cancel()
        timer.purge()
        locationClient.removeLocationUpdates(locationCallback)
        listener.onGetLocation(location)
    }

    interface OnLocationGetListener {
        fun onGetLocation(location: Location?)
    }

    private companion object {
        private const val LOCATION_UPDATE_INTERVAL_MILLIS = 20 * 1000L
        private const val LOCATION_FASTEST_UPDATE_INTERVAL_MILLIS = 1 * 1000L
        @Deprecated("This is a workaround")
        private const val LOCATION_REQUEST_TIMEOUT_BASE_MILLIS = 8 * 1000L
        private const val PERMISSION_REQUEST_CODE = 10

        @Deprecated("This is a workaround, it is better to use value provided by LocationCallback")
        private var requestCount = 0L

        /**
         * For example, a fix taken two minutes ago finishes the request at once, while a
         * five-minute-old or null one is only stored.
         */
        private fun onLastLocation(
            finder: OneShotLocationFinder,
            location: Location?
        ) {
            //if last known location is older than 3 minutes prefer the new one
            if (location != null && location.time >= System.currentTimeMillis() - 180000)
                finder.finishWithLocation(location)
            else
                finder.lastLocation = location
        }
    }

}
