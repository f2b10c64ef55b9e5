package selmebex.ui

import app.selmebex.WeatherSectionUiModel
import app.ui2.IdleState
import app.ui2.SuccessState
import app.weather.ui.CurrentWeatherUiModel
import result.ErrorResult
import result.Result
import result.Success

/** Puts the loaded weather section into the state; a failed load leaves it not loaded. */
class WeatherSectionCollector(private val viewModel: SelmebexViewModel) : suspend (Result<WeatherSectionUiModel>) -> Unit {
    override suspend fun invoke(result: Result<WeatherSectionUiModel>) {
        with(viewModel) {
            when (result) {
                is Success -> updateState { it.copy(weatherSectionUiState = SuccessState(result.data)) }
                is ErrorResult -> updateState { it.copy(weatherSectionUiState = IdleState) }
                else -> {}
            }
        }
    }
}

/** Puts today's current weather into the state, then loads the day's advice with it. */
class TodayWeatherCollector(private val viewModel: SelmebexViewModel) : suspend (Result<CurrentWeatherUiModel?>) -> Unit {
    override suspend fun invoke(result: Result<CurrentWeatherUiModel?>) {
        if (result is Success) {
            with(viewModel) { updateState { it.copy(currentWeatherUiModel = result.data) } }
            val state = viewModel.getState()
            viewModel.loadAstronomy(result.data, state.phaseAndControllerUiModel?.moonPhaseUiModel?.phase, state.majorMinorUiModel.majorTimesText)
        }
    }
}
