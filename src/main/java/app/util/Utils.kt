package app.util

import app.formats.UnitSystem
import kotlin.math.roundToInt

/**
 * The weather value formatters: the API answers in metric units (°C, m/s), shown in the user's [UnitSystem].
 */
object Utils {
    /** A temperature in °C as whole degrees of the unit system: 12.6 gives "13°C", or "55°F" in imperial. */
    fun format(celsius: Float, unitSystem: UnitSystem): String = when (unitSystem) {
        UnitSystem.METRIC -> "${celsius.roundToInt()}°C"
        UnitSystem.IMPERIAL -> "${(celsius * 9 / 5 + 32).roundToInt()}°F"
    }

    /** A wind speed in m/s to one decimal in the unit system: 3.2 gives "3.2 m/s", or "7.2 mph" in imperial. */
    fun formatWind(metersPerSecond: Float, unitSystem: UnitSystem): String = when (unitSystem) {
        UnitSystem.METRIC -> "${oneDecimal(metersPerSecond)} m/s"
        UnitSystem.IMPERIAL -> "${oneDecimal(metersPerSecond * 2.23694f)} mph"
    }

    private fun oneDecimal(value: Float): Float = (value * 10).roundToInt() / 10f
}
