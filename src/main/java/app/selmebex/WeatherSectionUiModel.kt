/*
 * Pairs today's weather map with the daily forecast list; element types are unchecked.
 */
package app.selmebex

data class WeatherSectionUiModel(
    val todaysWeatherUiModels: Map<*, *>,
    val dailyForecasts: List<*>
)
