package analytics2

import androidx.compose.ui.text.intl.Locale

/** A single fetchForecast request against the held OpenWeatherApi, in metric units and the current UI language. */
class CurrentWeatherCall(
	private val holder: WeatherApiHolder,
	private val latitude: Double,
	private val longitude: Double,
	private val apiKey: String,
) {
	/**
	 * Locale.current is read on every execute, so a language change applies to the next request
	 * without rebuilding this call.
	 */
	suspend fun execute() =
		holder.openWeatherApi.fetchForecast(
			lat = latitude,
			lon = longitude,
			appId = apiKey,
			units = "metric",
			lang = Locale.current.language,
		)
}
