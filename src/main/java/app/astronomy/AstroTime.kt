/*
 * Time helpers for the astronomy code. They turn a calendar date into the modified Julian date of
 * its local midnight, round to halves, approximate a moon illumination percentage from an age, and
 * format fractional hours as clock text. Only toJulianDate reads the app clock and the system time
 * zone.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.astronomy

import kotlin.math.roundToInt
import app.formats.TimeFormat
import app.time.ClockHolder
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs
import kotlin.math.floor

/**
 * Applies the Gregorian Julian-date formula at 0h UT, converts the result to a modified Julian
 * date and subtracts the zone offset in days. For 2000-01-01 the formula gives 2451544.5, so MJD
 * 51544.0; with a +2 h offset the result is 51544.0 − 2/24 ≈ 51543.917.
 */
fun LocalDate.toJulianDate(): Double {
    val year = year
    val month: Int = monthNumber
    val day: Int = dayOfMonth
    // The offset is measured at this date, so a daylight-saving change on that date applies.
    val time = ClockHolder.CLOCK.now().toLocalDateTime(TimeZone.UTC).time
    val bothAsTime = LocalDateTime(this, time).toInstant(TimeZone.currentSystemDefault())
    val timezoneOffset = bothAsTime.offsetIn(TimeZone.currentSystemDefault()).totalSeconds / 3600.0

    val Y = year.toDouble()
    val M = month.toDouble()
    val D = day.toDouble()
    val UT = 0.0

    val fractionOfADay = UT / 24.0
    // signTerm is never zero for whole months, so the last two terms add one day before March 1900
    // and none after.
    val signTerm = 100.0 * Y + M - 190002.5
    val julianDayNumber = 367.0 * Y - floor((floor((M + 9.0) / 12.0) + Y) * 7.0 / 4.0)
    val julianDate: Double = floor(M * 275.0 / 9.0) + julianDayNumber + D + fractionOfADay + 1721013.5 -
            signTerm * 0.5 / abs(signTerm) + 0.5

    // Modified Julian date, shifted by the local time zone offset
    return julianDate - 2400000.5 - timezoneOffset / 24.0
}

/**
 * Nearest multiple of 0.5: 2.3 doubles to 4.6, rounds to 5 and returns 2.5.
 */
fun roundToHalf(d: Double): Float {
    val i: Int = (d * 2).roundToInt()
    return i / 2.0F
}

/**
 * Ages between 17 and 34, or between 66 and 77.5, fall through to 0. Age 10 gives about 45.8,
 * floored to 45.
 */
fun illuminationPercent(age: Double): Float {
    val value: Double
    if (abs(age) <= 17) {
        value = 70 - 1.089158e-16 * age - (0.2422145 * age * age)
    } else if (abs(age) in 34.0..66.0) {
        value = (20.89844 * age) - 464.9609 - (0.2089844 * age * age)
    } else if (abs(age) >= 77.5) {
        value = (27.65432 * age) - 1312.716 - (0.1382716 * age * age)
    } else {
        value = 0.0
    }
    return floor(abs(value)).toFloat()
}

/**
 * time is in hours, and a negative value is raised by 24 hours, once. h truncates, m rounds, and
 * an h of 24 or more wraps once.
 */
fun formatTime(time: Double, timeFormat: TimeFormat): String {
    var f = time
    if (f < 0)
        f += 24

    var h: Long = f.toLong()
    // Minutes round, so 13.999 h gives m = 60, which carries into 14:00.
    var m: Int = ((f - h) * 60).roundToInt()

    if (m == 60) {
        m = 0
        h++
    }

    return when (timeFormat) {
        TimeFormat.HOUR_24 -> {
            if (h >= 24)
                h -= 24
            var s: String = when (h) {
                0L -> "" + (if (m >= 10) "00:$m" else "00:0$m")
                else -> "" + (if (m >= 10) "$h:$m" else "$h:0$m")
            }
            if (h < 10 && h != 0L)
                s = "0"+s
            s
        }
        TimeFormat.HOUR_12 -> {
            if (h >= 24)
                h -= 24
            var s: String = when {
                h == 0L -> "" + (if (m >= 10) "12:$m" else "12:0$m") + " AM"
                // Afternoon hours are reduced before the padding check, so 15:30 becomes "03:30
                // PM".
                h > 12 -> {
                    h -= 12
                    "" + (if (m >= 10) "$h:$m" else "$h:0$m") + " PM"
                }
                h == 12L -> "" + (if (m >= 10) "12:$m" else "12:0$m") + " PM"
                else -> "" + (if (m >= 10) "$h:$m" else "$h:0$m") + " AM"
            }
            if (h < 10 && h != 0L)
                s = "0"+s
            s
        }
    }
}
