/*
 * Checks what the forecast screen shows, what the calendar picker confirms and which wind
 * direction is chosen. The UI tests record every Compose root through ViewRootForTest's callback,
 * walk each root's unmerged semantics tree for texts, and act by calling semantics actions on the
 * nearest ancestor that offers them. Frames are paused and spaced 16 ms apart, and the helpers
 * poll by idling the main looper and sleeping. Expected values come from the same calculator and
 * time formatter the screen uses, so they hold on any day. Teardown destroys the activity, idles,
 * stops Koin and clears the callback.
 */
package selmebex.ui

import analytics3.LocationRepository
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.astronomy.formatTime
import app.astronomy.toJulianDate
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.forecast.SelmebexCalculator
import app.location.Coordinate
import app.resources.StringResources
import app.util.AppUtils
import app.weather.Wind
import app.settings.PreferencesRepository
import app.settings.SettingsKeys
import clock.currentDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.ralsavex.MainActivity
import tr.ralsavex.currentRoute
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.getStringArray
import java.time.Duration
import java.util.TimeZone

/** The forecast route shows today's sun and moon times, score and periods for the stored place, in the user's time format. */
@RunWith(RobolectricTestRunner::class)
class ForecastScreenTest {
    /**
     * Filled by the callback that start and the calendar test set, one entry per root created.
     */
    private val roots = mutableListOf<ViewRootForTest>()

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Closes the activity, which clears its view models, before Koin stops. */
    @After
    fun stopKoin() {
        controller?.pause()?.stop()?.destroy()
        // Lets the screen's pending work on the main thread end before the next test's app starts.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        GlobalContext.stopKoin()
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun theForecastRouteShowsTodaysTimesAndScoreForTheStoredPlace() {
        val istanbul = Coordinate(41.01, 28.97)
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferencesRepository>()
        // Stored before launch, so the app opens on the forecast route for this place in 12-hour
        // time.
        preferences.set(SettingsKeys.onboardingCompletedKey, true)
        preferences.set(SettingsKeys.preferredTimeFormatKey, TimeFormat.HOUR_12.name)
        koin.get<LocationRepository>().mutableLocationFlow.value = LocationUiModel(istanbul, LocationSource2.MAP_PICKER)
        val activity = start()

        // Today's expected times and score, computed as the screen computes them.
        val expected = SelmebexCalculator.calculateDay(istanbul, currentDate().toJulianDate(), TimeFormat.HOUR_12)
        // The header pager's first page: the sun and moon times.
        val sunrise = formatTime(expected.sunCycles.sunrise, TimeFormat.HOUR_12)
        val texts = awaitText(activity, sunrise)
        assertEquals("selmebex", currentRoute(activity))
        assertTrue(texts.toString(), formatTime(expected.sunCycles.sunset, TimeFormat.HOUR_12) in texts)
        // Only the 12-hour form carries AM or PM, so an "M" in the sunrise shows the stored format
        // was applied.
        assertTrue(texts.toString(), sunrise.contains("M"))
        assertTrue(texts.toString(), "${expected.dailyPercentage}%" in texts)

        // Its next page: the major and minor periods.
        val pager = generateSequence(nodes().first { sunrise in texts(it) }) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        // Scrolling by the pager's own width moves it one page on.
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(pager.size.width.toFloat(), 0f)
        val periods = awaitText(activity, expected.majorMinorTimes[0])
        assertTrue(periods.toString(), expected.majorMinorTimes[1] in periods)
    }

    @Test
    fun theDayTappedInTheCalendarIsTheDayConfirmedInAZoneBehindUtc() {
        // Midnight UTC on 10 December is 19:00 on 9 December in New York, so a day handled as UTC
        // milliseconds could come back a day early here.
        val savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            ViewRootForTest.onViewCreatedCallback = { roots += it }
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            var picked: LocalDate? = null
            val calendar = Robolectric.buildActivity(ComponentActivity::class.java).create()
            // The last lambda records the date the picker confirms.
            calendar.get().setContent { CalendarDatePicker(null, LocalDate(2026, 12, 10), {}, { picked = it }) }
            calendar.start().resume().visible()
            // The day cell is found by its spoken date.
            click(awaitNode { "Thursday, December 10, 2026" in texts(it) })
            click(awaitNode { "OK" in texts(it) })
            assertEquals(LocalDate(2026, 12, 10), picked)
            calendar.pause().stop().destroy()
        } finally {
            // Restored even when an assertion fails, so later tests keep the original zone.
            TimeZone.setDefault(savedZone)
        }
    }

    /**
     * Up to 300 rounds. On failure the message lists every text on screen.
     */
    private fun awaitNode(match: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(300) {
            nodes().firstOrNull(match)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        throw AssertionError("not on screen: ${texts()}")
    }

    private fun click(node: SemanticsNode) {
        // The matched node may be a text inside the button, so the click goes to its nearest
        // clickable ancestor. The looper then runs 100 ms so the click's effects land.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun start(): Activity {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Frames come as the clock reaches them (as in AppLauncher): the tides card's chart loops its phase endlessly.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Frames come only as the looper's clock reaches them.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().also { controller = it }.get()
    }

    /**
     * Up to 1500 rounds, about 24 s of looper time. It returns the screen's texts from the moment
     * the text appeared.
     */
    private fun awaitText(activity: Activity, text: String): List<String> {
        repeat(1500) {
            val texts = texts()
            if (text in texts) return texts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        throw AssertionError("no \"$text\" on ${currentRoute(activity)}: ${texts()}")
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /**
     * Every root is searched, not only the activity's.
     */
    private fun texts(): List<String> = nodes().flatMap { texts(it) }

    /**
     * Texts are trimmed, so padding in a label does not stop an exact match.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    /** The weather card's wind direction is the compass point nearest to the wind's bearing. */
    @Test
    fun theWindDirectionIsTheNearestCompassPoint() = runBlocking {
        // The expected names come from the same resource array the label is built from.
        val points = getStringArray(StringResources.windDirections)
        suspend fun direction(degrees: Int) = AppUtils.buildUnitLabels(Wind(3f, degrees, null), UnitSystem.METRIC).directionText
        // 350° must wrap round to the first point, not the last, and 20° must map to the second.
        assertEquals(points[0], direction(350))
        assertEquals(points[1], direction(20))
    }
}
