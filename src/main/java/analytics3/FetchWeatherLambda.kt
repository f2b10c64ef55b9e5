/*
 * Fetches the current weather for one coordinate. It reads the app id from remote config the same
 * way FetchForecastLambda does, and returns ConfigError when the id is missing. Otherwise it
 * returns whatever AppUtils.runSafely yields for the current-weather call.
 */
package analytics3

import analytics2.CurrentWeatherCall
import app.util.AppUtils
import app.weather.CurrentWeatherResponse
import math.MathRounding
import result.ConfigError
import result.ErrorResult
import result.Result

class FetchWeatherLambda(
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(): Result<CurrentWeatherResponse> {
        val remoteConfig = MathRounding.getRemoteConfig(repository.remoteConfigManager).values.toMap()
        val appId = remoteConfig["open_weather_app_id"] as String?
            ?: return ErrorResult(ConfigError("App id not found in remote config.")) as Result<CurrentWeatherResponse>

        return AppUtils.runSafely(CurrentWeatherCall(repository.weatherRemoteDataSource, latitude, longitude, appId)::execute)
    }
}
