/*
 * Checks how TideScreenLoader turns one day's tide extremes and sampled heights into the tides
 * card's state at a fixed instant. The same data is loaded three times: in metric, in imperial,
 * and with the today flag off. Between them they cover the next and following extreme, the
 * countdown, the current height, the trend, the unit conversion and the filtering by selected day.
 */
package app.tide

import app.data.model.TideExtreme
import app.data.model.TideHeight
import app.data.model.TideType
import app.data.model.TidesData
import app.formats.TimeFormat
import app.formats.UnitSystem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The tides card's model from a day's tides: the next high and low, the countdown, the trend and the units. */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class TideScreenLoaderTest {
    /**
     * A fixed instant keeps the expected times and the countdown stable, since every extreme below
     * is placed at an offset from it.
     */
    private val now = Instant.parse("2026-12-16T10:00:00Z")
    private val t = now.epochSeconds

    /**
     * The date part of the timestamp string is what puts an extreme on a day. The fourth extreme
     * falls at t + 13 h, which is 23:00 UTC on the 16th, so only its "2026-12-17" string keeps it
     * out of the selected day's three.
     */
    private fun extreme(at: Long, height: Double, type: TideType, day: String = "2026-12-16") =
        TideExtreme(at, "${day}T00:00+0000", height, type)

    /**
     * Extremes run low at 07:00, high at 12:05, low at 17:00 and high at 23:00 UTC. The heights go
     * from 0.5 m at 09:45 to 1.0 m at 10:00, so the water is rising at 1.0 m.
     */
    private val tides = TidesData(
        2.8,
        listOf(
            extreme(t - 3 * 3600, 0.2, TideType.LOW),
            extreme(t + 125 * 60, 1.5, TideType.HIGH),
            extreme(t + 7 * 3600, 0.1, TideType.LOW),
            extreme(t + 13 * 3600, 1.4, TideType.HIGH, day = "2026-12-17"),
        ),
        listOf(TideHeight(t - 900, "2026-12-16T09:45+0000", 0.5), TideHeight(t, "2026-12-16T10:00+0000", 1.0)),
    )

    @Test
    fun theNextTidesOfTheSelectedDayInTheUsersUnits() {
        // Times are formatted in the default zone, so UTC keeps them equal to the offsets above.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val metric = runBlocking { TideScreenLoader().loadState(tides, now, UnitSystem.METRIC, TimeFormat.HOUR_24, true, "2026-12-16") }
        // 10:00 plus 125 minutes is 12:05.
        assertEquals("12:05", metric.nextExtreme!!.timeFormatted)
        assertEquals(TideType.HIGH, metric.nextExtreme!!.type)
        assertEquals("1.50 m", metric.nextExtreme!!.heightFormatted)
        // The extreme after the next high is the low at 17:00.
        assertEquals(TideType.LOW, metric.otherExtreme!!.type)
        // The 125 minutes to the high shows as whole hours plus the remaining minutes: 2h 5m.
        assertEquals("2h 5m", metric.nextEventCountdown)
        assertEquals("1.00 m", metric.currentHeightFormatted)
        assertTrue(metric.isRising)
        // The next day's high water is not among the selected day's.
        assertEquals(3, metric.dailyExtremes.size)

        val imperial = runBlocking { TideScreenLoader().loadState(tides, now, UnitSystem.IMPERIAL, TimeFormat.HOUR_24, true, "2026-12-16") }
        // 1.5 m × 3.28084 is 4.92, which rounds to one decimal in feet, while metric shows two
        // decimals.
        assertEquals("4.9 ft", imperial.nextExtreme!!.heightFormatted)
        assertEquals("3.3 ft", imperial.currentHeightFormatted)

        // Another day than today shows no current height or countdown.
        val otherDay = runBlocking { TideScreenLoader().loadState(tides, now, UnitSystem.METRIC, TimeFormat.HOUR_24, false, "2026-12-16") }
        assertEquals("--", otherDay.currentHeightFormatted)
        assertEquals("--", otherDay.nextEventCountdown)
    }
}
