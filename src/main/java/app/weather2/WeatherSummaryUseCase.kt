package app.weather2

import analytics3.FetchForecastLambda
import analytics3.FetchWeatherLambda
import analytics3.WeatherRepository
import app.selmebex.WeatherSectionUiModel
import app.weather.ui.CurrentWeatherUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

/**
 * The weather of a place through the weather [repository]: the current conditions (FetchWeatherLambda) and the
 * 3-hourly forecast (FetchForecastLambda), each turned by [mapper] into the cards' models in the user's units.
 * Each flow emits [Result.Loading], then the mapped [Success] or the call's error as it came.
 */
class WeatherSummaryUseCase(val repository: WeatherRepository, val mapper: WeatherForecastRepository) {
    /** The current weather at the place (null when the answer has no wind or pressure). */
    operator fun invoke(latitude: Double, longitude: Double): Flow<Result<CurrentWeatherUiModel?>> =
        observeCurrentWeather(latitude, longitude)

    fun observeCurrentWeather(latitude: Double, longitude: Double): Flow<Result<CurrentWeatherUiModel?>> =
        repository.asFlow(FetchWeatherLambda(repository, latitude, longitude)::invoke).mapSuccess(mapper::getCurrentWeather)

    /** The place's forecast by day and 3-hour slot, and its daily summaries. */
    fun observeWeatherSection(latitude: Double, longitude: Double): Flow<Result<WeatherSectionUiModel>> =
        repository.asFlow(FetchForecastLambda(repository, latitude, longitude)::invoke).mapSuccess(mapper::getForecast)

    @Suppress("UNCHECKED_CAST")
    private fun <T, R> Flow<Result<*>>.mapSuccess(transform: suspend (T) -> R): Flow<Result<R>> =
        map { result -> if (result is Success<*>) Success(transform(result.data as T)) else result as Result<R> }
}
