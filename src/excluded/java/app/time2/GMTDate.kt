/*
 * Holds a date-time split into calendar fields plus a timestamp, and can be serialized and
 * compared.
 */
package app.time2

import kotlinx.serialization.Serializable

@Serializable
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: DayOfWeek,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long,
) : Comparable<GMTDate> {

    /**
     * Compares only the timestamps, so the calendar fields never affect ordering.
     */
    override fun compareTo(other: GMTDate): Int {
        return this.timestamp.compareTo(other.timestamp)
    }

    companion object {
        init {
            TimeUtils.prime(0L)
        }
    }
}
