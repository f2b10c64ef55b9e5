/*
 * Builds the tide screen's UI model for one selected date from raw tide extremes and height
 * samples. `loadState` filters both lists by the date string, finds the next high and low after
 * the current time, and interpolates the present height over all samples to get the level and
 * trend. It then smooths the day's heights into a curve and resolves localized labels. The private
 * helpers turn extremes and heights into formatted time and unit strings.
 */
package app.tide

import app.data.model.TideExtreme
import app.data.model.TideHeight
import app.data.model.TideType
import app.data.model.TidesData
import app.astronomy.formatTime
import app.resources.strings.ShareStrings
import app.weather.ui.TideExtremeUiModel
import app.weather.ui.TideForecastUiModel
import kotlin.math.abs
import kotlin.math.pow
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.formats.TimeFormat
import app.formats.UnitSystem
import org.jetbrains.compose.resources.getString

@OptIn(ExperimentalTime::class)
class TideScreenLoader {

    /**
     * Creates the tide screen UI state from raw data, the current time, preferences and string resources.
     */
    suspend fun loadState(
        tidesData: TidesData,
        currentTime: Instant,
        unitSystem: UnitSystem,
        timeFormat: TimeFormat,
        hasData: Boolean,
        selectedDate: String
    ): TideForecastUiModel {
        val isMetric = unitSystem == UnitSystem.METRIC
        val now = currentTime.epochSeconds

        // Keeps only extremes whose date string contains `selectedDate`; entries with a null date
        // string are dropped.
        val allExtremes =
            tidesData.extremes.filter { it.dateString?.contains(selectedDate) == true }
        // Strictly later than now, so an extreme at exactly the current second is already past.
        val upcoming = allExtremes.filter { it.epochSeconds > now }
        val nextHigh = upcoming.firstOrNull { it.type == TideType.HIGH }
        val nextLow = upcoming.firstOrNull { it.type == TideType.LOW }
        // The earlier of the next high and next low becomes `next`; if only one exists it is
        // chosen, and if neither exists `next` is null.
        val next = listOfNotNull(nextHigh, nextLow).minByOrNull { it.epochSeconds }
        // `nextAfter` is whichever of the two was not chosen. When both are null, the equality
        // holds and `nextLow` (also null) is returned.
        val nextAfter = if (next == nextHigh) nextLow else nextHigh

        // Interpolation uses every height sample, while the curve below uses only the selected
        // date's.
        val allHeights = tidesData.heights
        val currentHeight = interpolateHeight(now, allHeights, hasData)
        // Compares with the level 900 seconds earlier; equal heights count as falling.
        val prevHeight = interpolateHeight(now - 900, allHeights, hasData)
        val rising = currentHeight > prevHeight

        // Whole seconds to the next extreme, or 0 when there is none, which yields "--".
        val diff = if (next != null) next.epochSeconds - now else 0L
        val countdown = if (diff <= 0L) {
            "--"
        } else {
            // Integer division truncates. For example, 5400 s gives 90 min, shown as "1h 30m".
            // Exactly 1440 min is not above the limit and shows as "24h 0m", and under 60 s shows
            // "0m".
            val diffMin = diff / 60
            when {
                diffMin > (24 * 60) -> ">24h"
                diffMin < 60 -> "${diffMin}m"
                else -> "${diffMin / 60}h ${diffMin % 60}m"
            }
        }

        val localHeights = allHeights.filter { it.dateString?.contains(selectedDate) == true }
        val rawHeights = localHeights.map { it.heightMeters.toFloat() }
        // Moving average over up to nine neighbouring points, only once there are enough points.
        val smoothWindow = 4
        // Fewer than nine samples are used raw. Otherwise each point averages up to four
        // neighbours on each side, and the window is clipped at the ends, so index 0 averages five
        // points.
        val heights = if (rawHeights.size < (smoothWindow * 2 + 1)) {
            rawHeights
        } else {
            rawHeights.indices.map { index ->
                val start = (index - smoothWindow).coerceAtLeast(0)
                val end = (index + smoothWindow + 1).coerceAtMost(rawHeights.size)
                val window = rawHeights.subList(start, end)
                window.sum() / window.size
            }
        }
        val curveCurrentIndex = when {
            // Index of the last sample of the day at or before now, clamped to 0 when all are
            // later; -1 marks a date without live data.
            hasData -> localHeights.indexOfLast { it.epochSeconds <= now }.coerceAtLeast(0)
            else -> -1
        }
        // Both bounds fall back to 0f for an empty curve.
        val curveMax = heights.maxOrNull() ?: 0f
        val curveMin = heights.minOrNull() ?: 0f
        // False when every point is exactly zero, as on an empty or all-zero curve.
        val hasCurveDatapoints = heights.any { it > 0f || it < 0f }

        val sectionTitle = getString(ShareStrings.sectionTitle)
        val risingLabel = getString(ShareStrings.risingLabel)
        val fallingLabel = getString(ShareStrings.fallingLabel)
        val currentHeightLabel = getString(ShareStrings.currentHeightLabel)
        val nextTideLabel = if (next?.type == TideType.LOW) {
            getString(ShareStrings.lowExtremeLabel)
        } else {
            getString(ShareStrings.highExtremeLabelDefault)
        }
        val nextTideCountdownText =
            getString(ShareStrings.countdownFormat, countdown)
        // The "other extreme" label uses the high variant only when `nextAfter` is high, and falls
        // back to the default low label otherwise, including when it is null.
        val highTideLabel = if (nextAfter?.type == TideType.HIGH) {
            getString(ShareStrings.highExtremeLabel)
        } else {
            getString(ShareStrings.lowExtremeLabelDefault)
        }
        val curveDescription = getString(ShareStrings.curveDescription)
        val trendDescription = getString(ShareStrings.trendDescription)
        val extremeSummary = getString(
            ShareStrings.extremeSummary,
            selectedDate,
            allExtremes.count { it.type == TideType.HIGH },
            allExtremes.count { it.type == TideType.LOW }
        )
        // Without data the interpolated height is 0.0, so placeholders are shown instead.
        val currentHeightText = if (hasData) formatHeight(currentHeight, isMetric) else "--"
        val nextTide = next?.let { toTideItem(it, isMetric, timeFormat) }
        val highTide = nextAfter?.let { toTideItem(it, isMetric, timeFormat) }
        val nextTideType = if (next?.type == TideType.HIGH) "High Tide" else "Low Tide"
        val countdownText = if (hasData) countdown else "--"
        val tideItems =
            allExtremes.map { extreme -> toTideItem(extreme, isMetric, timeFormat) }

        return TideForecastUiModel(
            currentHeightFormatted = currentHeightText,

            isRising = rising,
            nextExtreme = nextTide,
            otherExtreme = highTide,
            nextEventLabel = nextTideType,
            nextEventCountdown = countdownText,
            curvePoints = heights,
            curveCurrentIndex = curveCurrentIndex,
            curveMaxHeight = curveMax,
            curveMinHeight = curveMin,
            sectionTitleLabel = sectionTitle,
            risingLabel = risingLabel,
            fallingLabel = fallingLabel,
            currentHeightLabel = currentHeightLabel,
            nextExtremeLabel = nextTideLabel,
            countdownText = nextTideCountdownText,
            otherExtremeLabel = highTideLabel,
            curveContentDescription = curveDescription,
            trendIconContentDescription = trendDescription,
            summaryContentDescription = extremeSummary,
            isToday = hasData,
            dailyExtremes = tideItems,
            hasExtremes = allExtremes.isNotEmpty(),
            hasHeights = hasCurveDatapoints
        )
    }

    // Linear interpolation between the samples around the given time; falls back to the first or last sample.
    private fun interpolateHeight(now: Long, heights: List<TideHeight>, hasData: Boolean): Double {
        if (!hasData || heights.isEmpty()) return 0.0
        // Assumes samples are in ascending time order. Before the first sample the first height is
        // returned, and past the last sample the last height is returned.
        val prev = heights.lastOrNull { it.epochSeconds <= now } ?: return heights.first().heightMeters
        val next = heights.firstOrNull { it.epochSeconds > now } ?: return heights.last().heightMeters
        val dtPrev = prev.epochSeconds
        val dtNext = next.epochSeconds
        // Guards the division below against two samples sharing a timestamp.
        if (dtNext == dtPrev) return prev.heightMeters
        // For example, samples at 1000 s (1.0 m) and 1600 s (2.0 m) with now at 1300 s give ratio
        // 0.5 and 1.5 m.
        val ratio = (now - dtPrev).toDouble() / (dtNext - dtPrev).toDouble()
        return prev.heightMeters + ratio * (next.heightMeters - prev.heightMeters)
    }

    private fun toTideItem(
        extreme: TideExtreme,
        isMetric: Boolean,
        timeFormat: TimeFormat
    ): TideExtremeUiModel {
        // Extreme times are shown in the device's time zone.
        val tz = TimeZone.currentSystemDefault()
        val time = Instant.fromEpochSeconds(extreme.epochSeconds, 0L).toLocalDateTime(tz)
        // Passes a fractional hour, so 14:45 becomes 14.75.
        val timeText = formatTime(time.hour + time.minute / 60.0, timeFormat)
        return TideExtremeUiModel(
            timeFormatted = timeText,
            heightFormatted = formatHeight(extreme.heightMeters, isMetric),
            type = extreme.type
        )
    }

    /**
     * Rounds half up on the absolute value and reapplies the sign. For example, -1.236 with two
     * decimals gives fraction 23.6 + 0.5 → 24, producing "-1.24".
     */
    private fun formatDecimal(decimals: Int, value: Double): String {
        val sign = if (value < 0.0) "-" else ""
        val absolute = abs(value)
        var integerPart = absolute.toLong()
        val scale = 10.0.pow(decimals).toLong()
        var fractionValue = ((absolute - integerPart) * scale + 0.5).toLong()
        // Rounding the fraction up carries into the integer part.
        if (fractionValue >= scale) {
            integerPart += 1L
            fractionValue = 0L
        }
        // Zero-pads the fraction, so 0.05 becomes "0.05" rather than "0.5".
        val fractionPart = fractionValue.toString().padStart(decimals, '0')
        return "$sign$integerPart.$fractionPart"
    }

    /**
     * Metric heights use two decimals. Imperial heights are converted to feet with one decimal, so
     * 1.0 m becomes "3.3 ft".
     */
    private fun formatHeight(heightMeters: Double, isMetric: Boolean): String {
        return if (isMetric) {
            "${formatDecimal(2, heightMeters)} m"
        } else {
            "${formatDecimal(1, heightMeters * 3.28084)} ft"
        }
    }
}
