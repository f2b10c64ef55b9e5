/*
 * Combines an integer percentage with a moon phase UI model.
 */
package app.calendar.ui

data class PhaseAndControllerUiModel(
    val percentage: Int,
    val moonPhaseUiModel: MoonPhaseUiModel,
)
