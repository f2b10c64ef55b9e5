/*
 * Checks that a SelmebexViewModel whose current day is set back one day recomputes its forecast
 * for today when onDayChanged is called. The test stores a map-picked place in the location
 * repository and gets the view model from the global Koin container. It then runs
 * LocationChangedCoroutine to compute yesterday's forecast, calls onDayChanged, and compares the
 * new state with SelmebexCalculator's own result for today. awaitForecast polls the state's
 * computedDate while advancing the main looper's clock.
 */
package selmebex.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import analytics3.LocationRepository
import app.astronomy.toJulianDate
import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.forecast.SelmebexCalculator
import app.location.Coordinate
import app.settings.PreferencesRepository
import clock.currentDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The forecast view model computes the day for the stored place, and follows the day change. */
@RunWith(RobolectricTestRunner::class)
class SelmebexViewModelTest {
    /**
     * Latitude first, as TidesCardTest's place(lat, lon) passes it; the same point feeds the
     * location flow and the expected calculation.
     */
    private val istanbul = Coordinate(41.01, 28.97)

    private var viewModel: SelmebexViewModel? = null

    /** Ends the view model's work (its collectors and day-change loop) as a cleared view model would. */
    @After
    fun stopKoin() {
        // Lets the pending work on the main thread end, then ends the view model's own.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Done before stopKoin, so the view model's coroutines end while the container they came
        // from still exists.
        viewModel?.viewModelScope?.cancel()
        GlobalContext.stopKoin()
    }

    @Test
    fun aViewModelOpenSinceYesterdayMovesToTodayWithTodaysForecast() {
        val koin = GlobalContext.get()
        // Written before the view model is resolved, so the locationFlow value read below with !!
        // is not null.
        koin.get<LocationRepository>().mutableLocationFlow.value = LocationUiModel(istanbul, LocationSource2.MAP_PICKER)
        val viewModel = koin.get<SelmebexViewModel>().also { viewModel = it }
        // Read once and reused for every expectation, so all of them name the same day.
        val today = currentDate()
        // The screen was opened yesterday and yesterday's forecast is shown.
        viewModel.currentDay = today.minus(1, DateTimeUnit.DAY)
        // Both dates start on yesterday, so the assertions can show that both moved to today.
        viewModel.selectedDate = viewModel.currentDay
        // runBlocking waits for the location-change work, so yesterday's forecast is started
        // before the day change.
        LocationChangedCoroutine(viewModel).let { changed -> kotlinx.coroutines.runBlocking { changed(koin.get<LocationRepository>().locationFlow.value!!) } }
        awaitForecast(viewModel, viewModel.currentDay)

        viewModel.onDayChanged()
        awaitForecast(viewModel, today)

        val timeFormat = koin.get<PreferencesRepository>().getTimeFormat()
        // Built from the calculator for today's Julian date and the user's time format, so the
        // test checks the view model's wiring and not the astronomy.
        val expected = SelmebexCalculator.calculateDay(istanbul, today.toJulianDate(), timeFormat)
        val state = viewModel.getState()
        assertEquals(today, state.currentDateTime)
        assertEquals(today, state.calendarState?.selectedDate)
        assertEquals(expected.majorMinorTimes[0], state.majorMinorUiModel.majorTimesText)
        assertEquals(expected.majorMinorTimes[1], state.majorMinorUiModel.minorTimesText)
        assertEquals(expected.dailyPercentage, state.phaseAndControllerUiModel?.percentage)
        assertEquals(expected.sunCycles.sunrise, state.cycleTimesUiModel?.sunCycles?.sunrise)
    }

    /**
     * Each round advances the looper 16 ms and sleeps 10 ms, so 1000 rounds give at most 16 s of
     * looper time; on timeout the last state goes into the message.
     */
    private fun awaitForecast(viewModel: SelmebexViewModel, date: kotlinx.datetime.LocalDate) {
        repeat(1000) {
            if (viewModel.getState().computedDate == date) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        throw AssertionError("no forecast for $date: ${viewModel.getState()}")
    }
}
