/*
 * Maps tide data into a forecast UI model, using the view model's selected instant, its time
 * format, whether the selected date is today and that date as text. It then writes either a
 * SuccessState or an EmptyState into tidesUiState.
 */
package selmebex.ui

import clock.currentDate as today
import app.data.model.TidesData
import app.resources.strings.ShareStrings
import app.formats.UnitSystem
import org.jetbrains.compose.resources.getString

@OptIn(kotlin.time.ExperimentalTime::class)
class LoadLocationForecast(private val viewModel: SelmebexViewModel, private val placeRequest: TidesData, private val forecastParams: UnitSystem) {
    suspend fun run() {
        val tideForecastUiModelMapper = viewModel.tidesMapper
        val zonedDateTimeSelectedTime = viewModel.selectedInstant()
        val preferredTimeFormat = viewModel.getState().preferredTimeFormat
        val isEqualTo = viewModel.selectedDate == today()
        val selectedDateText = viewModel.selectedDate.toString()
        // All inputs are read from the view model at call time, so a later change to the selected
        // date has no effect on this result.
        val forecastModel = tideForecastUiModelMapper.loadState(placeRequest, zonedDateTimeSelectedTime, forecastParams, preferredTimeFormat, isEqualTo, selectedDateText)
        // Either heights or extremes alone are enough to show the model.
        if (forecastModel.hasHeights || forecastModel.hasExtremes) {
            with(viewModel) { updateState { it.copy(tidesUiState = SuccessState(forecastModel)) } }
            return
        }
        // The title is resolved before the message, and both are needed for the EmptyState.
        val resolveStringSuspend = getString(ShareStrings.noTidesTitle.value)
        // With neither present, the empty-tides message is shown.
        val message = getString(ShareStrings.noTidesMessage.value)
        with(viewModel) { updateState { it.copy(tidesUiState = EmptyState(resolveStringSuspend, message)) } }
    }
}
