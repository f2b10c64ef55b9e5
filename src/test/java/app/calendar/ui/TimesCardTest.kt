/*
 * Composes TimesPanel and TimesCard for a fixed Istanbul day in a bare ComponentActivity under
 * Robolectric. It then reads every text in the semantics tree and checks the periods and the sun
 * and moon times in 24-hour and 12-hour format. Root views are collected through
 * ViewRootForTest.onViewCreatedCallback, and the After method restores the default zone and clears
 * that callback.
 */
package app.calendar.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.astronomy.toJulianDate
import app.forecast.SelmebexCalculator
import app.formats.TimeFormat
import app.location.Coordinate
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** The header pager's panels show the day's periods and sun and moon times in the user's time format. */
@RunWith(RobolectricTestRunner::class)
class TimesCardTest {
    /**
     * Captured at construction so restore() can put the process-wide zone back.
     */
    private val savedZone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(savedZone)
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun screen(timeFormat: TimeFormat): List<String> {
        // Set before toJulianDate so both the date and the formatted times are Istanbul local
        // time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        val coordinate = Coordinate(41.01, 28.97)
        val jd = LocalDate(2024, 12, 15).toJulianDate()
        val day = SelmebexCalculator.calculateDay(coordinate, jd, timeFormat)
        val roots = mutableListOf<ViewRootForTest>()
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                // Index 0 holds the major periods and index 1 the minor ones.
                TimesPanel(data = MajorMinorUiModel(day.majorMinorTimes[0], day.majorMinorTimes[1]))
                TimesCard(times = CycleTimesUiModel(day.sunCycles, day.moonCycles), timeFormat = timeFormat)
            }
        }
        // Runs the pending composition before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Flattens each root's unmerged tree and takes every Text entry; nodes without text add
        // nothing.
        return roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    /**
     * Pre-order walk: a node, then its children depth first.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    @Test
    fun timesFollowTheTimeFormat() {
        val h24 = screen(TimeFormat.HOUR_24)
        // Minor periods are one hour either side of moonset 08:39 and moonrise 17:21, giving 07:39
        // - 09:39 and 16:21 - 18:21 in a single text.
        assertTrue(h24.toString(), "07:39 - 09:39\n16:21 - 18:21" in h24)
        // Moon row: rise, transit, set; sun row: rise, transit, set.
        assertTrue(h24.toString(), h24.containsAll(listOf("17:21", "00:30", "08:39", "08:22", "13:00", "17:37")))
        val h12 = screen(TimeFormat.HOUR_12)
        assertTrue(h12.toString(), "07:39 AM - 09:39 AM\n04:21 PM - 06:21 PM" in h12)
        // In 12-hour form, 17:21 becomes 05:21 PM and 00:30 becomes 12:30 AM.
        assertTrue(h12.toString(), h12.containsAll(listOf("05:21 PM", "12:30 AM", "08:39 AM", "05:37 PM")))
    }
}
