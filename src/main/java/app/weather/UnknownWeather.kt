/*
 * Condition for a type name with no dedicated subtype, passing WeatherIcon.Fallback for both
 * icons.
 */
package app.weather

import app.resources.strings.WeatherIcon

data class UnknownWeather(val type: String) :
    WeatherCondition(WeatherIcon.Fallback, WeatherIcon.Fallback) {
    override fun toString(): String = "Unknown(type=$type)"
}
