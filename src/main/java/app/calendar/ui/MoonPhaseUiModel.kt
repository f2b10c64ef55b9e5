/*
 * Pairs a Double phase value with a MoonPhase for the UI.
 */
package app.calendar.ui

data class MoonPhaseUiModel(
    val phaseValue: Double,
    val phase: MoonPhase,
)
