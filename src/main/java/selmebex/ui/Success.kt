/*
 * Holds the loaded TideForecastUiModel as the successful forecast data state.
 */
package selmebex.ui

import app.weather.ui.TideForecastUiModel

data class SuccessState(
    val data: TideForecastUiModel,
) : ForecastDataState()
