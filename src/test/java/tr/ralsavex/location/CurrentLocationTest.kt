/*
 * Runs CurrentLocationUseCase, ResolveAddressUseCase and CalendarSource from the app's Koin graph
 * against Robolectric's shadow LocationManager and a GeocodeServer started for each test. Before
 * each test an activity goes into ActivityHolder and location is switched on; afterwards the
 * holder is cleared and Koin stopped. Fixes are injected through simulateLocation, and permissions
 * are granted or denied on the shadow application before each fetch.
 */
package tr.ralsavex.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.activity.ComponentActivity
import app.advice.CurrentLocationUseCase
import app.advice.ResolveAddressUseCase
import app.data.model.Address
import app.data.model.LocationSource2
import app.location.CalendarSource
import app.location.LocationPermissionException
import app.location.LocationPermissionFailure
import app.location.LocationTimeoutException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.GeocodeServer
import startup.ActivityHolder

/**
 * The device's current location through the app's use cases: its fix, its place name from the geocoding stand-in,
 * and the failures (permission denied, no fix within the timeout).
 */
@RunWith(RobolectricTestRunner::class)
class CurrentLocationTest {
    private lateinit var server: GeocodeServer
    /**
     * One shadow of the application's LocationManager serves setup and every test step.
     */
    private val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))

    @Before
    fun start() {
        server = GeocodeServer()
        // setup() takes the activity through create, start and resume before the holder gets it.
        ActivityHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        locations.setLocationEnabled(true)
    }

    @After
    fun stop() {
        server.close()
        ActivityHolder.activity = null
        GlobalContext.stopKoin()
    }

    @Test
    fun theDeviceLocationIsFoundAndNamedByReverseGeocoding() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Stamped with the current wall and boot clocks, so the fix reads as taken just now.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.01
            longitude = 28.97
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val location = GlobalContext.get().get<CurrentLocationUseCase>().getCurrentLocation()
        // Latitude and longitude are compared as one pair.
        assertEquals(41.01 to 28.97, location.coordinate.latitude to location.coordinate.longitude)
        assertEquals(LocationSource2.GPS, location.locationSource)
        // Nearest place Istanbul (Fatih is farther): its locality, province and country levels.
        assertEquals(Address("Türkiye", "Istanbul"), GlobalContext.get().get<ResolveAddressUseCase>()(location.coordinate))
    }

    @Test
    fun aDeniedPermissionOrNoFixWithinTheTimeoutFails() = runTest {
        val useCase = GlobalContext.get().get<CurrentLocationUseCase>()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // The failure is an object, so the thrown value is compared with its single instance; a
        // success would give null and fail.
        assertEquals(LocationPermissionException, runCatching { useCase.fetchLocation() }.exceptionOrNull())
        // CalendarSource reports the same denial as a returned value rather than a throw.
        assertEquals(LocationPermissionFailure, GlobalContext.get().get<CalendarSource>().requestLocation())

        // Granted, but the provider reports nothing: the request gives up after its timeout (virtual time here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Both providers are on but no fix is simulated, so the wait ends in the timeout failure.
        assertEquals(LocationTimeoutException, runCatching { useCase.fetchLocation() }.exceptionOrNull())
        // A failed fetch leaves the repository's location unset.
        assertNull(GlobalContext.get().get<analytics3.LocationRepository>().locationFlow.value)
    }
}
