package selmebex.ui

import app.formats.TimeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate

/** Loads the day's data for [date]: the forecast, computed off the main thread, then a fisher's tides. */
class LoadDayDataCoroutine(private val viewModel: SelmebexViewModel, private val timeFormat: TimeFormat, private val date: LocalDate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            LoadForecastCoroutine(viewModel, timeFormat, date)(this)
        }
        if (viewModel.getState().userType == app.advice.UserType.FISHER) {
            LoadForecast(viewModel, viewModel.coordinate, date, false).run()
        }
    }
}
