package selmebex.ui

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
 * Loads the advice for the weather [target], the moon phase [query] and the periods [label]
 * through the daily analysis use case (app.advice.AdviceService.loadAdvice, not built yet).
 */
class AstronomyCoroutine(
    private val viewModel: SelmebexViewModel,
    private val query: String?,
    private val label: String,
    private val target: CurrentWeatherUiModel?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.debug("Advice for $query, $label", "SelmebexViewModel")
    }
}
