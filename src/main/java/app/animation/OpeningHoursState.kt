/*
 * Decides from local clock time whether a place is open and how many seconds remain until its next
 * change. Holiday and hours lines are parsed as "start-end" intervals in minutes after midnight.
 * openState is set when the current minute falls inside any interval. When open, timeState gets
 * the seconds to that interval's end; when closed, it gets the seconds to the nearest upcoming
 * start, falling back to startsAt. Any exception, or no target time, leaves timeState at 0.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

internal class OpeningHoursState(
    private val hours: String?,
    private val holidays: String?,
    private val startsAt: String?,
    private val openState: MutableState<Boolean>,
    private val timeState: MutableIntState,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke() {
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
        // Minutes after midnight, so 14:05 gives 845.
        val nowTotalMinutes = now.hour * 60 + now.minute

        val workingIntervals = ArrayList<Pair<Int, Int>>()
        val parsedHours = try {
            hours?.lines()
        } catch (e: Exception) {
            timeState.intValue = 0
            return
        }
        val validParsedHours =
            parsedHours ?: emptyList()

        try {
            val parsedHolidays = holidays?.lines().orEmpty()
            // Holiday lines come first, so when a holiday interval and a regular interval both
            // contain now, firstOrNull picks the holiday one.
            val intervals = parsedHolidays + validParsedHours
            for (entry in intervals) {
                val parts = entry.split("-")
                // Lines without exactly one hyphen, or with a side that has no readable time, are
                // skipped.
                if (parts.size != 2) continue
                val startMinutes = parseMinutes(parts[0]) ?: continue
                val endMinutes = parseMinutes(parts[1]) ?: continue
                workingIntervals.add(startMinutes to endMinutes)
            }

            // An interval whose end lies before its start spans midnight.
            val openInterval = workingIntervals.firstOrNull { (start, end) ->
                if (start <= end) nowTotalMinutes in start..end
                else nowTotalMinutes >= start || nowTotalMinutes <= end
            }
            openState.value = openInterval != null

            val targetMinutes: Int? = when {
                openState.value -> openInterval?.second
                else -> {
                    val future = workingIntervals.map { (start, end) ->
                        var delta = start - nowTotalMinutes
                        // A start at or before now counts as tomorrow, so start 540 at now 1080
                        // gives 900.
                        if (delta <= 0) delta += 1440
                        start to delta
                    }
                    future.minByOrNull { it.second }?.first
                        ?: parseMinutes(startsAt.orEmpty())
                }
            }

            if (targetMinutes != null) {
                // For example, an interval open until 1020 at now 845 gives 175 minutes, stored as
                // 10500 seconds; a target at or before now wraps by a day.
                val delta = targetMinutes - nowTotalMinutes
                val total =
                    if (delta <= 0) {
                        delta + 1440
                    } else {
                        delta
                    }
                val seconds = total * 60
                timeState.intValue = seconds
            } else {
                timeState.intValue = 0
            }
        } catch (e: Exception) {
            timeState.intValue = 0
        }
    }

    companion object {
        // Parses a time such as "9:30 PM" into minutes after midnight.
        private fun parseMinutes(value: String): Int? {
            // Uppercasing lets a lowercase "am", "pm" or "starts at" match.
            var clean = value.uppercase(Locale.ROOT)
            clean = clean.replace("STARTS AT", "")
            clean = clean.trim()

            val pattern = Regex("(\\d{1,2}):(\\d{2})(?:\\s*(AM|PM))?")
            val match = pattern.find(clean) ?: return null
            val groups = match.groupValues
            var hour = groups[1].toInt()
            val minute = groups[2].toInt()
            // An unmatched optional group gives an empty string, so a time with no meridiem keeps
            // its hour as written; 12:15 AM becomes 15 and 12:30 PM stays 750.
            val meridiem = groups.getOrNull(3)

            if (!meridiem.isNullOrEmpty()) {
                if (meridiem == "PM" && hour < 12) {
                    hour += 12
                }
                if (meridiem == "AM" && hour == 12) {
                    hour = 0
                }
            }

            return hour * 60 + minute
        }
    }
}
