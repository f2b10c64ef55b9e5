package selmebex.ui

import app.dates.today
import app.data.model.TidesData
import app.resources.strings.ShareStrings
import app.units.UnitSystem
import app.util.AppUtils

class LoadLocationForecast(private val viewModel: SelmebexViewModel, private val placeRequest: TidesData, private val forecastParams: UnitSystem) {
    suspend fun run() {
        val tideForecastUiModelMapper = viewModel.tidesMapper
        val zonedDateTimeSelectedTime = viewModel.toSelectedInstant()
        val preferredTimeFormat = viewModel.getState().preferredTimeFormat
        // True only when the selected date is today.
        val isEqualTo = viewModel.selectedDate == today()
        // LocalDate prints in ISO form, YYYY-MM-DD.
        val selectedDateText = viewModel.selectedDate.toString()
        val forecastModel = tideForecastUiModelMapper.loadState(placeRequest, zonedDateTimeSelectedTime, forecastParams, preferredTimeFormat, isEqualTo, selectedDateText)
        // Either heights or extremes alone are enough to show the model under code 1.
        if (forecastModel.hasHeights || forecastModel.hasExtremes) {
            viewModel.sendEffect(ForecastModelUpdate(forecastModel, 1))
            return
        }
        val resolveStringSuspend = AppUtils.resolveStringSuspend(ShareStrings.noTidesTitle.value)
        // With neither present, the empty-tides message is shown as effect code 4.
        viewModel.sendEffect(ForecastEffect(4, resolveStringSuspend, AppUtils.resolveStringSuspend(ShareStrings.noTidesMessage.value)))
    }
}
