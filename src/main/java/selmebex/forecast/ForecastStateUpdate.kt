package selmebex.forecast

import app.calendar.ui.CycleTimesUiModel
import app.calendar.ui.MajorMinorUiModel
import app.calendar.ui.MoonPhaseUiModel
import app.calendar.ui.PhaseAndControllerUiModel
import kotlinx.datetime.LocalDate
import selmebex.ui.Idle
import selmebex.ui.Loading
import selmebex.ui.SelmebexUiState
import selmebex.ui.TidesGraphComposableUiModel
import tr.ralsavex.activity.main.model.SelmebexResult

/**
 * Puts the calculated day into the screen state: the score with the moon phase, the major and minor
 * periods, the sun and moon times, the half-hour curve, the day's rank among the next days and the
 * next peak.
 */
class ForecastStateUpdate(
    private val result: SelmebexResult,
    private val date: LocalDate,
    private val dayRating: Int,
    private val peakText: String,
    private val kind: Int,
) : (SelmebexUiState) -> SelmebexUiState {
    override fun invoke(state: SelmebexUiState): SelmebexUiState {
        val moon = result.moonCycles
        return state.copy(
            phaseAndControllerUiModel = PhaseAndControllerUiModel(result.dailyPercentage, MoonPhaseUiModel(moon.illumination, moon.phase)),
            majorMinorUiModel = MajorMinorUiModel(result.majorMinorTimes[0], result.majorMinorTimes[1]),
            cycleTimesUiModel = CycleTimesUiModel(result.sunCycles, moon),
            graphData = result.hourlyResult.mapIndexed { index, score -> TidesGraphComposableUiModel(index, score) },
            scarcityDays = dayRating,
            nextPeakTimeLabel = peakText,
            computedDate = date,
            // The place's data is in: the loading placeholder goes.
            locationUiState = if (state.locationUiState is Loading) Idle else state.locationUiState,
        )
    }
}
