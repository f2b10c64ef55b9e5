/*
 * Drives the forecast screen's tides and weather cards under Robolectric, against local tides and
 * weather HTTP servers opened at the app's configured base URLs. Before each test, a temporary
 * JSON file named by the remoteConfig system property supplies the API keys, and
 * RemoteConfigManager activates them. After each test, the activity and view model are ended, the
 * servers closed, the config rewritten and activated again, and Koin stopped. Screen tests launch
 * MainActivity, collect Compose roots through ViewRootForTest.onViewCreatedCallback and poll the
 * semantics texts frame by frame. The other tests call LoadForecast directly through tides() and
 * inspect tidesUiState.
 */
package selmebex.ui

import analytics3.LocationRepository
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.formats.UnitSystem
import app.location.Coordinate
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import app.update.RemoteConfigManager
import app.weather.ui.CurrentWeatherUiModel
import billing.BillingManager
import clock.currentDate
import kotlinx.datetime.plus
import com.selnodex.kmp.models.SelnodexProfile
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TidesServer
import tr.ralsavex.MainActivity
import tr.ralsavex.R
import java.io.File
import java.time.Duration

/** The forecast screen's weather and tides cards: the tides load through LoadForecast's gates, the tides stand-in and the collector. */
@RunWith(RobolectricTestRunner::class)
class TidesCardTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its calls counter lets the tests tell a real fetch from a cached, locked or failed one.
     */
    private val api = TidesServer(app.getString(R.string.tides_base_url))
    private val weather = server.WeatherServer(app.getString(R.string.weather_base_url))
    /**
     * A getter, so each use reads whichever container is current instead of one captured when the
     * instance was made.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Every Compose root created while the callback is set, including those of dialogs; texts()
     * and tap() search all of them.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    /**
     * Nullable so stop() only tears down what the test actually created.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private var viewModel: SelmebexViewModel? = null

    @Before
    fun key() {
        // The config file's path is handed over through the remoteConfig property, which
        // fetchAndActivate reads to give the tides and weather clients their keys.
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"world_tides": "test-key", "open_weather_app_id": "test"}""") }
        System.setProperty("remoteConfig", config.path)
        // Blocks until activation ends, so the keys are in place before any test step runs.
        runBlocking { koin.get<RemoteConfigManager>().fetchAndActivate() }
    }

    @After
    fun stop() {
        // Pause, stop and destroy follow the lifecycle order; this is skipped when no activity was
        // launched.
        controller?.pause()?.stop()?.destroy()
        viewModel?.viewModelScope?.cancel()
        // 50 rounds of 100 ms give 5 s of looper time and 1 s of real sleep for the work left
        // after cancellation, before the servers close under it.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        api.close()
        weather.close()
        // Rewrites the file the property points at and activates it again before the property is
        // cleared, so the tides key set in key() is no longer active.
        System.getProperty("remoteConfig")?.let { File(it).writeText("""{"world_tides": ""}""") }
        runBlocking { koin.get<RemoteConfigManager>().fetchAndActivate() }
        System.clearProperty("remoteConfig")
        GlobalContext.stopKoin()
        // Cleared last, so views made after this test are not added to this instance's roots.
        ViewRootForTest.onViewCreatedCallback = null
    }

    // After the start-up's own profile load, which would otherwise replace the paid profile with the stand-in's.
    private fun premium() = koin.get<BillingManager>().also { runBlocking { withTimeout(10_000) { it.delayer.await() } } }.handleProfile(
        SelnodexProfile("p", null, mapOf("premium" to SelnodexProfile.AccessLevel("premium", true, "premium", null, null)), emptyMap(), emptyMap()),
    )

    /** The first non-null [value] while the main looper runs on (about 13 s at most). */
    private fun <T> awaitValue(what: String, value: () -> T?): T {
        // Each round advances 16 ms of looper time and sleeps 10 ms, so 500 rounds give the 8 s
        // plus 5 s behind the stated limit.
        repeat(500) {
            // A non-local return out of awaitValue from repeat's inline lambda.
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    /**
     * Writes the repository's mutable flow directly; the source decides whether a free user may
     * fetch, as aFreeUsersFourthFetchInAWeekIsLocked shows.
     */
    private fun place(lat: Double, lon: Double, source: LocationSource2) {
        koin.get<LocationRepository>().mutableLocationFlow.value = LocationUiModel(Coordinate(lat, lon), source)
    }

    private fun tides(lat: Double, lon: Double, force: Boolean): ForecastDataState {
        // The first call resolves the view model and later calls reuse it, so one test's loads all
        // share the same state.
        val vm = viewModel ?: koin.get<SelmebexViewModel>().also { viewModel = it }
        // runBlocking waits for run() to end, so the state read next is the one this load left.
        // The tests pass false to get the pending prompt and true to fetch.
        runBlocking { LoadForecast(vm, Coordinate(lat, lon), currentDate(), force).run() }
        return vm.getState().tidesUiState
    }

    @Test
    fun theForecastRouteShowsTheWeatherAndTidesCardsFromTheStandIns() {
        api.start()
        weather.start()
        premium()
        koin.get<PreferencesRepository>().set(SettingsKeys.onboardingCompletedKey, true)
        place(41.01, 28.97, LocationSource2.MAP_PICKER)
        // Set before the activity is built, so its first roots are caught.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // Frames come as the clock reaches them (as in AppLauncher): the pressure gauge's endless wobble would
        // otherwise take every frame inside one idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Launched from the package's launch intent, as the launcher would.
        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controller = it }.get()
        // The tides card (renderTidesContent's card): today's next high or low, its time and height, and the countdown.
        await(activity) { texts ->
            texts.windowed(4).any { (label, time, height, countdown) ->
                label in listOf("High", "Low") && time.matches(Regex("\\d\\d:\\d\\d")) && height.endsWith(" m") && countdown.startsWith("in ")
            }
        }
        // The weather shows on the "+" toggle: the day's 3-hourly weather cards (hour in the place's zone, temperature, wind, pressure,
        // rain chance); picking the day loads its current temperature, wind and pressure.
        tap("+")
        await(activity) { texts ->
            texts.any { it.matches(Regex("\\d\\d:00")) } && texts.any { it.matches(Regex("-?\\d+°C")) } &&
                texts.any { it.matches(Regex("[\\d.]+ m/s")) } && texts.any { it.matches(Regex("\\d{3,4} hPa")) } &&
                // and the five days' lowest and highest temperatures and strongest wind
                texts.any { it.matches(Regex("\\w{3}  -?\\d+°C / -?\\d+°C  [\\d.]+ m/s")) }
        }
        // Opening the weather is tracked as the weather view's discovery.
        assertEquals(true, koin.get<PreferencesRepository>().read(SettingsKeys.featureWeatherViewDiscoveredKey, false))
        // tap() takes the last clickable whose subtree shows exactly today's day-of-month number,
        // which is expected to be the calendar cell.
        tap(clock.currentDate().dayOfMonth.toString())
        await(activity) { texts ->
            texts.zipWithNext().any { (t, w) -> t.endsWith("°C") && w.startsWith("Current wind: ") && " m/s " in w } &&
                texts.any { it.startsWith("Current pressure") && it.contains(Regex(": \\d{3,4} ")) }
        }
        // The next day shows its own 3-hourly cards (hour and temperature), all eight of them.
        val slots = { texts: List<String> -> texts.zipWithNext().filter { (h, t) -> h.matches(Regex("\\d\\d:\\d\\d")) && t.matches(Regex("-?\\d+°C")) } }
        // Today's hour and temperature pairs are kept, so the wait below can tell the next day's
        // list apart: it needs at least eight pairs and a different list.
        val today = slots(texts())
        // The day-of-month number of tomorrow; at a month's end this is 1.
        tap(clock.currentDate().plus(1, kotlinx.datetime.DateTimeUnit.DAY).dayOfMonth.toString())
        await(activity) { texts -> slots(texts).let { it.size >= 8 && it != today } }
    }

    @Test
    fun aFreeUsersPromptFetchesAndAFailedFetchShowsTheErrorCardWhoseRetryBringsTheTides() {
        koin.get<PreferencesRepository>().set(SettingsKeys.onboardingCompletedKey, true)
        // A GPS place with no premium() call, so the free user's lookup prompt shows instead of a
        // fetch.
        place(41.01, 28.97, LocationSource2.GPS)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controller = it }.get()
        await(activity) { texts -> "3 tide lookups left" in texts }
        // The prompt's button fetches; the tides API is down.
        tap("Upgrade to Pro")
        // The tides server was never started in this test, so the fetch fails and the error card
        // appears.
        await(activity) { texts -> "Could not load the tides. Try again." in texts && "TAP TO RETRY" in texts }
        // Started only after the failure, so the retry is the first request that reaches the
        // server.
        api.start()
        tap("TAP TO RETRY")
        await(activity) { texts -> "Tides" in texts && texts.any { it == "High" || it == "Low" } }
        // One call: the failed attempt never reached the server.
        assertEquals(1, api.calls)
    }

    /**
     * Searches every collected root and takes the last matching clickable in pre-order, so a
     * nested or later-root node wins over its ancestor. It throws when none matches and invokes
     * the click action without dispatching touches.
     */
    private fun tap(text: String) = roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(node) }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun await(activity: Activity, done: (List<String>) -> Boolean) {
        // 1500 rounds give 24 s of looper time and 15 s of sleep; measureAndLayoutForTest each
        // round makes the semantics reflect the latest recomposition.
        repeat(1500) {
            if (done(texts())) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
        throw AssertionError("not shown on ${tr.ralsavex.currentRoute(activity)}: ${texts()} (${api.calls} tides calls)")
    }

    @Test
    fun aFreeUsersFourthFetchInAWeekIsLocked() {
        api.start()
        place(41.01, 28.97, LocationSource2.GPS)
        // An unforced load only reports the remaining lookups, without fetching.
        assertEquals(3, (tides(41.01, 28.97, false) as PendingLoadState).remainingLookups)
        // Three places more than 5 km apart, so none comes from the cache.
        assertTrue(tides(41.01, 28.97, true) !is LockedState)
        // 0.09° of latitude from the first place is alone about 10 km.
        assertTrue(tides(41.10, 29.05, true) !is LockedState)
        // Two forced fetches have each used a lookup: 3 − 2 = 1 left.
        assertEquals(1, (tides(40.90, 29.20, false) as PendingLoadState).remainingLookups)
        assertTrue(tides(40.90, 29.20, true) !is LockedState)
        assertEquals(3, api.calls)
        assertTrue(tides(40.98, 28.80, true) is LockedState)
        // The locked load made no request: the count stays at the three fetches.
        assertEquals(3, api.calls)
        // A place that is not the device's is locked for a free user at once.
        place(41.01, 28.97, LocationSource2.MAP_PICKER)
        assertTrue(tides(41.20, 29.10, true) is LockedState)
    }

    @Test
    fun aUnitChangeMapsTheLoadedTidesAgainInTheNewUnit() {
        premium()
        api.start()
        // The first forced load for a premium user succeeds, with heights in metres.
        assertTrue((tides(41.01, 28.97, true) as SuccessState).data.currentHeightFormatted.endsWith(" m"))
        val vm = viewModel!!
        // The screen's start wires the preference collectors.
        vm()
        koin.get<PreferencesRepository>().set(SettingsKeys.preferredUnitKey, UnitSystem.IMPERIAL.name)
        awaitValue("tides not in feet") {
            (vm.getState().tidesUiState as? SuccessState)?.data?.takeIf { it.currentHeightFormatted.endsWith(" ft") }
        }
        // Still one call: the unit change remapped the loaded data without fetching again.
        assertEquals(1, api.calls)
    }

    @Test
    fun anInlandPlaceShowsNoNearbyStationAndAServerErrorTheErrorState() {
        premium()
        api.start()
        // An object state, so it is compared by equality rather than by type.
        assertEquals(NoNearbyStationState, tides(39.93, 32.86, true))
        // Far from every station the API answers with its error status.
        assertTrue(tides(43.24, 76.89, true) is ErrorState)
        api.close()
        // With the server closed the request fails outright, and that too must end as ErrorState;
        // the state's text is the assertion message.
        val state = tides(36.88, 30.70, true)
        assertTrue(state.toString(), state is ErrorState)
    }

    @Test
    fun theWeatherIsInTheUsersUnits() {
        weather.start()
        premium()
        val vm = koin.get<SelmebexViewModel>().also { viewModel = it }
        // Set directly on the view model, bypassing the location flow.
        vm.coordinate = Coordinate(41.01, 28.97)
        fun current(units: UnitSystem): CurrentWeatherUiModel {
            koin.get<PreferencesRepository>().set(SettingsKeys.preferredUnitKey, units.name)
            // Clearing the model first makes awaitValue wait for the new load instead of returning
            // the previous unit's value.
            with(vm) { updateState { it.copy(currentWeatherUiModel = null) } }
            vm.loadTodayWeather()
            return awaitValue("no current weather in $units") { vm.getState().currentWeatherUiModel }
        }
        val metric = current(UnitSystem.METRIC)
        val imperial = current(UnitSystem.IMPERIAL)
        // The API is asked in metric units; the texts are converted to the user's.
        assertTrue(metric.temperatureText, metric.temperatureText.endsWith("°C"))
        assertTrue(metric.windUiModel.speedText, metric.windUiModel.speedText.endsWith(" m/s"))
        // °F = °C × 9 / 5 + 32, so 20 °C becomes 68 °F; the 0.8 margin allows for the rounded
        // text.
        assertEquals(metric.temperature!! * 9 / 5 + 32, imperial.temperatureText.removeSuffix("°F").toFloat(), 0.8f)
        // 1 m/s is 2.23694 mph, so 5 m/s is about 11.18 mph; the 0.3 margin covers rounding.
        assertEquals(metric.windUiModel.speed!! * 2.23694f, imperial.windUiModel.speedText.removeSuffix(" mph").toFloat(), 0.3f)
        // Pressure is hPa in both.
        assertEquals(metric.pressureUiModel!!.pressure, imperial.pressureUiModel!!.pressure, 1f)
        // The forecast's hourly cards and daily rows too.
        val section = runBlocking { vm.getWeatherUseCase.observeWeatherSection(41.01, 28.97).first { it !is result.Result.Loading } }
        val forecast = (section as result.Success).data
        // The first hour of the first entry in today's nested map, cast to the hourly model.
        val hour = (forecast.todaysWeatherUiModels.values.first() as Map<*, *>).values.first() as app.selmebex.WeatherUiModel
        val day = forecast.dailyForecasts.first() as app.selmebex.DailyForecastUiModel
        assertTrue(hour.text, hour.text.endsWith("°F") && hour.wind!!.speedText.endsWith(" mph"))
        assertTrue(day.maxTempText, day.minTempText.endsWith("°F") && day.maxTempText.endsWith("°F") && day.windSpeedText.endsWith(" mph"))
    }

    /**
     * Pre-order: each parent comes before its children, and tap() relies on that order.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * Texts of all collected roots, in the order the roots were created.
     */
    private fun texts(): List<String> = roots.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Trimmed, so the tests' exact matches ignore padding around the shown strings.
     */
    private fun texts(root: SemanticsNode): List<String> = flatten(root)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }
}
