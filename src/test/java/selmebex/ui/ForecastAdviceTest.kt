/*
 * Drives the forecast view model from Koin through to the day's advice, with a local weather
 * server, a premium profile, a hunter user type and a stored place. The setup order matters: the
 * remote config comes before any weather request, the paid profile after billing's own start-up
 * load, and the preferences and place before the view model is fetched. The test then selects
 * today and polls until the messages appear. Teardown idles the looper, cancels the view model's
 * coroutines, closes the server and stops Koin, so the next test starts clean.
 */
package selmebex.ui

import analytics3.LocationRepository
import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.advice.UserType
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.location.Coordinate
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import billing.BillingManager
import clock.currentDate
import com.selnodex.kmp.models.SelnodexProfile
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.ralsavex.R
import java.time.Duration

/** The forecast's advice: today's current weather (loaded for premium users) brings the day's advice into the state. */
@RunWith(RobolectricTestRunner::class)
class ForecastAdviceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weather = server.WeatherServer(app.getString(R.string.weather_base_url)).start()
    private val koin get() = GlobalContext.get()
    private var viewModel: SelmebexViewModel? = null

    @After
    fun stop() {
        // Fifty rounds move the main looper on by 5 s in all, with about 1 s of real sleep, so
        // pending work ends before the scope is cancelled and Koin stops.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Nothing here owns the view model, so its coroutines are cancelled by hand.
        viewModel?.viewModelScope?.cancel()
        weather.close()
        System.clearProperty("remoteConfig")
        GlobalContext.stopKoin()
    }

    @Test
    fun aPremiumHuntersTodayGetsTheAdviceForTheDayAndItsWeather() {
        // The weather's app id comes from the remote config.
        System.setProperty("remoteConfig", java.io.File.createTempFile("remote-config", ".json").apply { writeText("""{"open_weather_app_id": "test"}""") }.path)
        runBlocking { koin.get<app.update.RemoteConfigManager>().fetchAndActivate() }
        // After the start-up's own profile load, which would otherwise replace the paid profile.
        koin.get<BillingManager>().also { runBlocking { withTimeout(10_000) { it.delayer.await() } } }.handleProfile(
            SelnodexProfile("p", null, mapOf("premium" to SelnodexProfile.AccessLevel("premium", true, "premium", null, null)), emptyMap(), emptyMap()),
        )
        koin.get<PreferencesRepository>().set(SettingsKeys.userTypeKey, UserType.HUNTER.name)
        val place = LocationUiModel(Coordinate(41.01, 28.97), LocationSource2.MAP_PICKER)
        // The place is published before the view model is fetched.
        koin.get<LocationRepository>().mutableLocationFlow.value = place
        val vm = koin.get<SelmebexViewModel>().also { viewModel = it }
        // runBlocking returns only after the location change has run to its end.
        runBlocking { LocationChangedCoroutine(vm)(place) }
        // Waits until the state has been computed for today before today is selected.
        await { vm.getState().computedDate == currentDate() }
        // Tapping today in the date strip loads today's current weather, and with it the advice.
        vm.selectDate(currentDate())
        await { vm.getState().messagesUiModel != null }
        val state = vm.getState()
        val messages = state.messagesUiModel!!.messages
        // The day's major times are the hunter's times advice; the weather's advice follows it.
        val times = state.majorMinorUiModel.majorTimesText.replace("\n", " | ")
        assertEquals(true, messages.any { it.message == times && it.userType == UserType.HUNTER })
        // Each message is either for every user, with a null type, or for the hunter.
        assertEquals(true, messages.all { it.userType == null || it.userType == UserType.HUNTER })
        assertEquals(true, messages.size > 1)
        // sortedByDescending is stable, so this also checks that messages of equal priority keep
        // their order.
        assertEquals(messages.sortedByDescending { it.priority }, messages)
    }

    /**
     * Up to 1000 rounds of 16 ms looper time and 10 ms of sleep. On timeout the message shows the
     * whole state.
     */
    private fun await(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${viewModel?.getState()}")
    }
}
