package app.forecast

import app.astronomy.FullMoon
import app.astronomy.MoonCycles
import app.astronomy.NewMoon
import app.astronomy.SunCycles
import app.astronomy.WaxingGibbous
import app.astronomy.formatTime
import app.astronomy.toJulianDate
import app.formats.TimeFormat
import app.location.Coordinate
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/**
 * Sun and moon times against almanac values (local time, to the minute), and the day's score and
 * periods from the calculator the forecast screen calls.
 */
@RunWith(RobolectricTestRunner::class)
class SelmebexCalculatorTest {
    private val savedZone = TimeZone.getDefault()
    private val istanbul = Coordinate(41.01, 28.97)

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    private fun julianDate(zone: String, date: LocalDate): Double {
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        return date.toJulianDate()
    }

    private fun assertTime(expected: String, hours: Double) {
        val (h, m) = expected.split(":").map { it.toInt() }
        assertEquals("expected $expected, got ${formatTime(hours, TimeFormat.HOUR_24)}", h * 60.0 + m, hours * 60, 3.0)
    }

    @Test
    fun sunAndMoonTimesMatchTheAlmanac() {
        // Istanbul, 21 June 2024 (UTC+3): sun 05:32 / 20:40, moon sets 04:22 and rises 20:41;
        // full moon on 22 June 04:08 local, so the day is waxing gibbous.
        var jd = julianDate("Europe/Istanbul", LocalDate(2024, 6, 21))
        val sun = SunCycles(jd, istanbul)
        val moon = MoonCycles(jd, istanbul)
        assertTime("05:32", sun.sunrise)
        assertTime("20:40", sun.sunset)
        assertTime("04:22", moon.moonset)
        assertTime("20:41", moon.moonrise)
        assertEquals(WaxingGibbous, moon.phase)
        // Washington, 8 April 2024 (UTC-4, eclipse day): sun 06:41 / 19:39, moon 06:36 / 19:51.
        jd = julianDate("America/New_York", LocalDate(2024, 4, 8))
        val coordinate = Coordinate(38.8895, -77.0353)
        val dcSun = SunCycles(jd, coordinate)
        val dcMoon = MoonCycles(jd, coordinate)
        assertTime("06:41", dcSun.sunrise)
        assertTime("19:39", dcSun.sunset)
        assertTime("06:36", dcMoon.moonrise)
        assertTime("19:51", dcMoon.moonset)
        assertEquals(NewMoon, dcMoon.phase)
    }

    @Test
    fun scoreAndPeriodsOfAKnownDay() {
        // Istanbul, 15 December 2024: full moon (phase score 70); sunset 17:37 falls within 1.5 h
        // of moonrise 17:21 and sunrise 08:22 within 2 h of moonset 08:39: 2 x 9 more.
        val jd = julianDate("Europe/Istanbul", LocalDate(2024, 12, 15))
        val day = SelmebexCalculator.calculateDay(istanbul, jd, TimeFormat.HOUR_24)
        assertEquals(FullMoon, day.moonCycles.phase)
        assertEquals(88, day.dailyPercentage)
        // Major periods: 1.5 h around each moon transit; minor: 1 h around moonset and moonrise.
        assertEquals("00:00 - 02:00\n11:29 - 14:29", day.majorMinorTimes[0])
        assertEquals("07:39 - 09:39\n16:21 - 18:21", day.majorMinorTimes[1])
        assertEquals(listOf("08:22", "13:00", "17:37", "17:21", "00:30", "08:39"), day.rstTimes.toList())
        // Half-hour activity: the moonrise at 17:21 near sunset 17:37 makes 17:30 a peak.
        assertEquals(50, day.hourlyResult.size)
        assertEquals(106f, day.hourlyResult[35])
        val twelve = SelmebexCalculator.calculateDay(istanbul, jd, TimeFormat.HOUR_12)
        assertEquals("07:39 AM - 09:39 AM\n04:21 PM - 06:21 PM", twelve.majorMinorTimes[1])
    }

    @Test
    fun aTimeThatRoundsUpToTheHourShowsTheNextHour() {
        assertEquals("18:00", formatTime(17.999, TimeFormat.HOUR_24))
        assertEquals("12:00 PM", formatTime(11.9999, TimeFormat.HOUR_12))
    }
}
