package app.forecast

import app.astronomy.roundToHalf

/**
 * The day's activity scales from its sun and moon events, in hours of the day (17.5 is 17:30):
 * the half-hour peaks and the sun/moon occurrence score that [SelmebexCalculator] adds to the
 * moon phase score. The older app's tr/ralsavex/helper/SelmebexSolutionHelper (left out) holds the
 * same rules.
 */
object DailyScales {

    /**
     * 50 half-hour slots (slots 48 and 49 for times at or after 24:00). Moon rise and set peak at
     * 25 over 1.5 h each side, sun rise and set at 12 over 1 h, both moon transits at 40 over 2 h;
     * side values are truncated as whole numbers (25 * 3 / 4 = 18).
     */
    @JvmStatic
    fun dailyPeaks(
        moonRise: Double,
        moonSet: Double,
        moonTransit: Double,
        moonUnder: Double,
        sunRise: Double,
        sunSet: Double,
    ): FloatArray {
        val peaks = FloatArray(50)
        addPeak(peaks, moonRise, 25, 4)
        addPeak(peaks, moonSet, 25, 4)
        addPeak(peaks, sunRise, 12, 3)
        addPeak(peaks, sunSet, 12, 3)
        addPeak(peaks, moonTransit, 40, 5)
        addPeak(peaks, moonUnder, 40, 5)
        return peaks
    }

    /** 9 points for each sun rise or set within the window around a moon event (at most 72). */
    @JvmStatic
    fun dailyOccurrenceScale(
        moonRise: Double,
        moonSet: Double,
        moonTransit: Double,
        moonUnder: Double,
        sunRise: Double,
        sunSet: Double,
    ): Int {
        var value = 0
        if (sunRise in moonRise - 1.5..moonRise + 1.5) value += 20
        if (sunSet in moonRise - 1.5..moonRise + 1.5) value += 20
        if (sunRise in moonSet - 2..moonSet + 2) value += 20
        if (sunSet in moonSet - 1.5..moonSet + 1.5) value += 20
        if (sunRise in moonTransit - 1.9..moonTransit + 1.9) value += 20
        if (sunSet in moonTransit - 2..moonTransit + 2) value += 20
        if (sunRise in moonUnder - 2..moonUnder + 2) value += 20
        if (sunSet in moonUnder - 2..moonUnder + 2) value += 20
        return value * 27 / 60
    }

    /** Adds [peak] at the event's half-hour slot and falling side values over [steps] - 1 slots. */
    private fun addPeak(peaks: FloatArray, time: Double, peak: Int, steps: Int) {
        val index = (roundToHalf(time) * 2).toInt()
        peaks[index] += peak.toFloat()
        for (i in 1 until steps) {
            val side = (peak * (steps - i) / steps).toFloat()
            if (index - i in 0..49) peaks[index - i] += side
            if (index + i in 0..49) peaks[index + i] += side
        }
    }
}
