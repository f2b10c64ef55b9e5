/*
 * Pressure reading for display; unit defaults to HPA and trend to rising.
 */
package app.weather.ui

import app.units.PressureUnit

data class PressureUiModel(
    val pressure: Float,
    val pressureUnit: PressureUnit = PressureUnit.HPA,
    val isRising: Boolean = true,
    val currentPressureLabel: String,
)
