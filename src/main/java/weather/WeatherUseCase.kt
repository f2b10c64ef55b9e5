package weather

import app.weather2.WeatherSummaryUseCase

/** The weather use case under the names the onboarding and forecast view models give it. */
typealias WeatherUseCase = WeatherSummaryUseCase

typealias GetWeatherUseCase = WeatherSummaryUseCase
