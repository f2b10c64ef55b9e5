/*
 * Tests the onboarding view model, built around a fake location source with its other dependencies
 * taken from Koin. Each test reads the model's currentState and the one-shot events from its
 * channel. Work the model starts on the main looper or on background threads only moves when the
 * helpers idle the looper and sleep in real time, so every check waits in a polling loop instead
 * of asserting at once. The forecast test also serves a remote-config file and runs local geocode
 * and weather servers. Koin is stopped and the config property cleared after each test, so no
 * state carries over.
 */
package onboarding

import android.os.Looper
import analytics3.LocationRepository
import app.advice.UserType
import app.astronomy.toJulianDate
import app.data.model.LocationSource2
import app.formats.TimeFormat
import app.forecast.SelmebexCalculator
import app.location.CalendarSource
import app.location.Coordinate
import app.location.Location
import app.location.LocationPermissionFailure
import app.location.LocationResult
import app.location.LocationSuccess
import app.location.PermissionDeniedForeverFailure
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.time.ClockHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.ralsavex.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The onboarding view model: user type, the location step's branches, the first forecast, completion. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val koin get() = GlobalContext.get()
    private val prefs get() = koin.get<PreferencesRepository>()

    @After
    fun stopKoin() {
        System.clearProperty("remoteConfig")
        GlobalContext.stopKoin()
    }

    /** The device as the location step sees it: answers every request with [result]. */
    private class Device(val result: LocationResult) : CalendarSource {
        /**
         * The same result comes back on every request, so each test fixes the permission or
         * position it needs by its choice of result.
         */
        override suspend fun requestLocation(): LocationResult = result
    }

    /**
     * The device comes first, and the nine other constructor arguments are resolved from Koin by
     * their declared types.
     */
    private fun viewModel(device: CalendarSource) = OnboardingViewModel(
        device, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
    )

    /**
     * Polls up to 1000 times, each round moving the main looper on by 10 ms and sleeping 5 ms of
     * real time for background dispatchers. The final assertion fails with "timed out" if the
     * condition still does not hold.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * tryReceive never suspends, and the sequence ends at the first null, which is an empty
     * channel. It returns only the events already buffered.
     */
    private fun Channel<OnboardingEvent>.drain(): List<OnboardingEvent> =
        generateSequence { tryReceive().getOrNull() }.toList()

    @Test
    fun chosenUserTypeIsStoredAndReadBack() {
        // The location result plays no part in choosing a user type.
        val vm = viewModel(Device(LocationPermissionFailure))
        vm.selectUserType(UserType.HUNTER)
        assertEquals(UserType.HUNTER, vm.currentState.selectedUserType)
        // Read back at once, before the storage write has been waited for.
        assertEquals(UserType.HUNTER, prefs.getStoredEnum())
        // The write lands in storage before the next choice (two writes at once may land in either order).
        waitUntilStored(UserType.HUNTER)
        // Choosing again only after the first write has landed keeps the final stored value
        // deterministic.
        vm.selectUserType(UserType.FISHER)
        waitUntilStored(UserType.FISHER)
        assertEquals(UserType.FISHER, prefs.getStoredEnum())
    }

    /** Storage holds [type] and the repository's cache, which follows storage, has caught up with it. */
    private fun waitUntilStored(type: UserType) = waitUntil {
        // Reads DataStore's current snapshot directly and compares the stored string with the
        // enum's name.
        runBlocking { prefs.userPreferencesDataSource.dataStore.data.first()[SettingsKeys.userTypeKey] } == type.name &&
            prefs.getStoredEnum() == type
    }

    @Test
    fun deniedPermissionShowsTheDeniedStateAndLoadsNoForecast() {
        val vm = viewModel(Device(LocationPermissionFailure))
        vm.requestLocation()
        // isLoadingLocation going false marks the end of the request, whichever branch it took.
        waitUntil { !vm.currentState.isLoadingLocation }
        assertTrue(vm.currentState.locationPermissionDenied)
        assertFalse(vm.currentState.locationPermissionDeniedForever)
        // With the permission denied, no coordinate is kept and no forecast is started.
        assertNull(vm.currentState.coordinate)
        assertNull(vm.currentState.forecastScore)

        // Denial that cannot be asked again sets its own flag, apart from the plain denial above.
        val forever = viewModel(Device(PermissionDeniedForeverFailure))
        forever.requestLocation()
        waitUntil { !forever.currentState.isLoadingLocation }
        assertTrue(forever.currentState.locationPermissionDeniedForever)
    }

    @Test
    fun firstForecastForThePlaceAndTodayWithItsRankAndPeak() {
        val istanbul = Coordinate(41.01, 28.97)
        val app = RuntimeEnvironment.getApplication()
        // The weather's app id comes from the remote config.
        System.setProperty("remoteConfig", java.io.File.createTempFile("remote-config", ".json").apply { writeText("""{"open_weather_app_id": "test"}""") }.path)
        runBlocking { koin.get<app.update.RemoteConfigManager>().fetchAndActivate() }
        // The state is captured inside both use blocks, and the servers close once it is returned.
        val state = servers.GeocodeServer().use {
            server.WeatherServer(app.getString(R.string.weather_base_url)).start().use {
                val vm = viewModel(Device(LocationSuccess(Location(istanbul, 10.0, 0L))))
                vm.requestLocation()
                waitUntil { vm.currentState.forecastScore != null }
                // The successful location moves the pager to page index 2.
                assertTrue(vm.events.drain().contains(PageChangeEvent(2)))
                vm.currentState
            }
        }
        assertEquals(istanbul, state.coordinate)
        // The place's name from the address lookup, and the place's current weather.
        assertEquals("Türkiye, Istanbul", state.locationName)
        assertTrue(state.currentWeather!!.temperatureText.endsWith("°C"))
        assertEquals(LocationSource2.GPS, state.locationSource)
        assertFalse(state.isLoadingLocation || state.isLoadingForecast)

        val zone = TimeZone.currentSystemDefault()
        val today = ClockHolder.CLOCK.todayIn(zone)
        fun day(offset: Int) = SelmebexCalculator.calculateDay(istanbul, today.plus(offset, DateTimeUnit.DAY).toJulianDate(), TimeFormat.HOUR_24)
        // Expected values come from the same calculator the view model uses, for the device's zone
        // and the app's clock.
        val score = day(0).dailyPercentage
        assertEquals(score, state.forecastScore)
        // The rank is one plus the number of the next 29 days that score strictly higher. If 4 of
        // them beat today, scarcityDays is 5.
        assertEquals(1 + (1 until 30).count { day(it).dailyPercentage > score }, state.scarcityDays)
        assertEquals(day(0).majorMinorTimes[0], state.majorTimes)

        // The peak is the strongest half hour from the current hour on, in the 12-hour form.
        val hourly = day(0).hourlyResult
        // The day's hourly result is indexed by half hours, so the current hour times 2 is the
        // first slot. At 14:xx that slot is 28.
        val from = ClockHolder.CLOCK.now().toLocalDateTime(zone).hour * 2
        // Slots run up to 48 and only values above 30 count. maxByOrNull picks the first of equal
        // maxima.
        val peak = (from until 49).filter { hourly[it] > 30f }.maxByOrNull { hourly[it] }
        if (peak == null) {
            assertEquals("No peak today", state.nextPeakTimeLabel)
        } else {
            val hour = peak / 2
            // Slot 27 is hour 13, shown as 1:30 PM. Slot 0 is hour 0, shown as 12:00 AM.
            val shown = if (hour == 0) 12 else if (hour > 12) hour - 12 else hour
            assertEquals("Peak at $shown:${if (peak % 2 == 0) "00" else "30"} ${if (hour >= 12) "PM" else "AM"}", state.nextPeakTimeLabel)
        }
    }

    @Test
    fun continueFreeCompletesOnboardingWithThePlace() {
        val istanbul = Coordinate(41.01, 28.97)
        val vm = viewModel(Device(LocationSuccess(Location(istanbul, 10.0, 0L))))
        vm.requestLocation()
        waitUntil { vm.currentState.forecastScore != null }
        // Drops the events of the location step, so the waits below see only what onContinueFree
        // sends.
        vm.events.drain()
        vm.onContinueFree()
        // Completion is stored before the place is published, and each is awaited on its own.
        waitUntil { prefs.read(SettingsKeys.onboardingCompletedKey, false) }
        waitUntil { koin.get<LocationRepository>().mutableLocationFlow.value != null }
        assertEquals(istanbul, koin.get<LocationRepository>().mutableLocationFlow.value?.coordinate)
        // Each round takes at most one event and drops any that is not Finished.
        waitUntil { vm.events.tryReceive().getOrNull() == OnboardingEvent.Finished }
    }

    @Test
    fun losingTheNetworkShowsTheOfflineOverlayAndItsReturnClearsIt() {
        // Counts the callbacks already registered, so a rise shows the view model's own monitoring
        // has begun.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java))
        val listening = connectivity.networkCallbacks.size
        val vm = viewModel(Device(LocationPermissionFailure))
        // The onboarding starts the monitoring; the network is there.
        waitUntil { connectivity.networkCallbacks.size > listening }
        assertFalse(vm.currentState.isOffline)
        val network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java).activeNetwork!!
        // Every registered callback is told of the loss, not only the view model's.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitUntil { vm.currentState.isOffline }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { !vm.currentState.isOffline }
    }
}
