package selmebex.ui

import app.astronomy.toJulianDate
import app.forecast.SelmebexCalculator
import app.formats.TimeFormat
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/** Score of the day that lies the given number of days after [date]. */
class DayRatingCoroutine(private val viewModel: SelmebexViewModel, private val timeFormat: TimeFormat, private val date: LocalDate) : suspend (Int) -> Int {
    override suspend fun invoke(offset: Int): Int {
        // Offset 0 scores date itself. The coordinate is read on every call, so a change during
        // the scan affects the later days.
        val julianDay = date.plus(offset, DateTimeUnit.DAY).toJulianDate()
        return SelmebexCalculator.calculateDay(viewModel.coordinate, julianDay, timeFormat).dailyPercentage
    }
}
