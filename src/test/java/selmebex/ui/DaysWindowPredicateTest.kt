package selmebex.ui

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** The calendar picker refuses a day past today plus the free days, and refuses none without a limit. */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class DaysWindowPredicateTest {
    /** The picker's form of a day: its UTC midnight in epoch milliseconds. */
    private fun dayInDays(days: Int): Long {
        val today = Clock.System.now().toLocalDateTime(TimeZone.UTC).date
        return today.plus(days, DateTimeUnit.DAY).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
    }

    @Test
    fun aDatePastTheFreeDaysIsRefused() {
        val fiveDays = DaysWindowPredicate(5)
        assertTrue(fiveDays.isSelectableDate(dayInDays(0)))
        assertTrue(fiveDays.isSelectableDate(dayInDays(5)))
        assertFalse(fiveDays.isSelectableDate(dayInDays(6)))
        assertTrue(DaysWindowPredicate(null).isSelectableDate(dayInDays(400)))
    }
}
