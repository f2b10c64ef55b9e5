package selmebex.ui

import androidx.compose.material3.SelectableDates
import app.time.ClockHolder
import java.util.concurrent.TimeUnit

/**
 * Date filter that accepts every timestamp while [maxFreeDays] is null and otherwise only
 * timestamps no later than [maxFreeDays] days after the current time.
 */
class DaysWindowPredicate(
    private val maxFreeDays: Int?
) : SelectableDates {
    /**
     * Returns whether [timestamp] lies inside the window.
     * Always true when [maxFreeDays] is null.
     */
    override fun isSelectableDate(timestamp: Long): Boolean {
        val limit = maxFreeDays ?: return true
        val now = ClockHolder.CLOCK.now().toEpochMilliseconds()
        // The upper bound is inclusive, with no lower bound: with 7 days the cutoff is now +
        // 604,800,000 ms.
        return TimeUnit.DAYS.toMillis(limit.toLong()) + now >= timestamp
    }
}
