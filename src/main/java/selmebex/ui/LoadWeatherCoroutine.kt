/*
 * Records the coordinate and date on the view model, then collects the weather-section flow for
 * that coordinate's latitude and longitude. WeatherSectionCollector writes each emitted result
 * into the state.
 */
package selmebex.ui

import app.location.Coordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate

/** Loads the weather section for [coordinate] and [date] and remembers what was loaded. */
class LoadWeatherCoroutine(
    private val viewModel: SelmebexViewModel,
    private val coordinate: Coordinate,
    private val date: LocalDate,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before collect, which suspends while the flow emits, so the last-loaded values
        // already name this request.
        viewModel.lastLoadedCoordinate = coordinate
        viewModel.lastLoadedDate = date
        viewModel.getWeatherUseCase.observeWeatherSection(coordinate.latitude, coordinate.longitude)
            .collect(WeatherSectionCollector(viewModel))
    }
}
