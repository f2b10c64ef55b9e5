package analytics2

import app.weather.OpenWeatherApi

/** Holds the [OpenWeatherApi] client used by the weather calls. */
class WeatherApiHolder(val openWeatherApi: OpenWeatherApi)
