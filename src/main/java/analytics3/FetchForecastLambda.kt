/*
 * Loads the weather forecast for one coordinate and appends an entry for the current moment. The
 * app id comes from remote config. The forecast call runs first, and only when it succeeds does
 * the current-weather call run. The current weather is turned into a ForecastItem stamped with the
 * current time. If that second call fails, the forecast is still returned as Success, with a null
 * list replaced by an empty one. A forecast error is passed on, and any other result becomes
 * Result.Empty.
 */
package analytics3

import analytics2.CurrentWeatherCall
import analytics2.ForecastWeatherCall
import app.util.AppUtils
import app.weather.CurrentWeatherResponse
import app.weather.ForecastItem
import app.weather.ForecastResponse2
import app.weather.ForecastSys
import app.weather.Rain
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import math.MathRounding
import result.ConfigError
import result.ErrorResult
import result.Result
import result.Success

class FetchForecastLambda(
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(): Result<ForecastResponse2?> {
        // A missing or null key leads to ConfigError. A value that is not a String makes the cast
        // throw.
        val remoteConfig = MathRounding.getRemoteConfig(repository.remoteConfigManager).values.toMap()
        val appId = remoteConfig["open_weather_app_id"] as String?
            ?: return ErrorResult(ConfigError("App id not found in remote config.")) as Result<ForecastResponse2?>

        // Only Success and ErrorResult are handled separately below.
        val forecastResult = AppUtils.runSafely(ForecastWeatherCall(repository.weatherRemoteDataSource, latitude, longitude, appId)::execute)

        if (forecastResult is Success) {
            val forecastResponse = forecastResult.data

            // Fetch the current weather to get the one you'll add to the forecast
            val currentWeatherResult = AppUtils.runSafely(CurrentWeatherCall(repository.weatherRemoteDataSource, latitude, longitude, appId)::execute)

            if (currentWeatherResult is Success) {
                val weatherResponse = currentWeatherResult.data

                // The same value serves as the item's timestamp and as the time checked against
                // sunrise and sunset.
                val dateNow = Clock.System.now().epochSeconds // Current time in seconds

                // Precipitation probability is set to 0 and the date text is left null, since
                // neither is read from the current-weather response. Rain keeps only its one-hour
                // amount.
                val currentItem = ForecastItem(
                    timestamp = dateNow,
                    visibility = weatherResponse.visibility,
                    weather = weatherResponse.weather,
                    probabilityOfPrecipitation = 0f,
                    main = weatherResponse.main,
                    wind = weatherResponse.wind,
                    clouds = weatherResponse.clouds,
                    rain = weatherResponse.rain?.let { Rain(it.oneHour) },
                    sys = ForecastSys(partOfDay = getPartOfDay(weatherResponse, dateNow)),
                    dateTimeText = null,
                )

                // Add the current weather to the end of the list
                val updatedForecastList = forecastResponse.forecasts.orEmpty().toMutableList().apply {
                    // The item is added last whatever its timestamp, so the list is not re-sorted
                    // by time.
                    add(currentItem)
                }

                return Success(
                    ForecastResponse2(
                        response = forecastResponse.copy(
                            forecasts = updatedForecastList
                        )
                    )
                )
            } else {
                // A failed current-weather call is not reported, and the caller still gets
                // Success.
                return Success(ForecastResponse2(forecastResponse.copy(forecasts = forecastResponse.forecasts.orEmpty())))
            }
        } else if (forecastResult is ErrorResult) {
            // The error is wrapped again so that it carries this method's result type.
            return ErrorResult(forecastResult.error) as Result<ForecastResponse2?>
        } else {
            return Result.Empty
        }
    }

    /**
     * Returns "n" only when both sunrise and sunset are known and the time is outside that range.
     * The range includes both ends. For example, with sunrise 1000 and sunset 5000, a time of 6000
     * gives "n" and 3000 gives "d". If either value is missing, the result is "d".
     */
    private fun getPartOfDay(weatherResponse: CurrentWeatherResponse, dateNow: Long): String {
        val sunrise = weatherResponse.sys?.sunrise
        val sunset = weatherResponse.sys?.sunset
        return if (sunrise != null && sunset != null && dateNow !in sunrise..sunset) "n" else "d"
    }
}
