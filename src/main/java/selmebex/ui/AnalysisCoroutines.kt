package selmebex.ui

import app.calendar.ui.MoonPhase
import app.weather.ui.CurrentWeatherUiModel
import kotlinx.coroutines.CoroutineScope
import tr.ralsavex.util.logger.AppLog

/**
 * The daily analysis: the advice of the day, which comes from the daily analysis use case
 * (app.advice.AdviceService, not built yet). Until then it only logs that it ran.
 */
class DailyAnalysisCoroutine(private val viewModel: SelmebexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.debug("Daily analysis for ${viewModel.selectedDate}", "SelmebexViewModel")
    }
}

/**
 * Loads the advice for the weather [target], the moon phase [query] and the major times [label]
 * through the daily analysis use case (AdviceService.loadAdvice) into the state. Before the day's
 * moon phase is known there is no advice to load.
 */
class AstronomyCoroutine(
    private val viewModel: SelmebexViewModel,
    private val query: MoonPhase?,
    private val label: String,
    private val target: CurrentWeatherUiModel?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phase = query ?: return
        val messages = viewModel.dailyAnalysisUseCase.loadAdvice(phase, label, target)
        with(viewModel) { updateState { it.copy(messagesUiModel = messages) } }
    }
}
