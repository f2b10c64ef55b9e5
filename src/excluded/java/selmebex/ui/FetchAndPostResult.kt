/*
 * Loads advice for the request, query and options from the daily analysis use case and sends it as
 * an UpdateEffect tagged 10.
 */
package selmebex.ui

import analytics3.DataHolder
import app.core.UpdateEffect
import app.weather.ui.CurrentWeatherUiModel

class FetchAndPostResult(private val viewModel: SelmebexViewModel, private val request: DataHolder, private val query: String, private val options: CurrentWeatherUiModel) {
    suspend fun run() {
        viewModel.sendEffect(UpdateEffect(10, viewModel.dailyAnalysisUseCase.loadAdvice(request, query, options)))
    }
}
