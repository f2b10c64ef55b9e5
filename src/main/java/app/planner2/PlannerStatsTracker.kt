/*
 * Stores a new plan list in the view model's state, keeping the other model fields when loaded,
 * then reports plan and item counts.
 */
package app.planner2

import app.ui2.SuccessState
import app.planner.PlanUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

class PlannerStatsTracker(private val viewModel: PlannerViewModel) {
    suspend fun track(state: List<PlanUiModel>) {
        viewModel.dispatchEvent { current ->
            if (current is SuccessState) {
                SuccessState((current.uiModel as TodoPlannerUiModel).copy(todoList = state))
            } else {
                SuccessState(TodoPlannerUiModel(state, false, null, null, null, null, null))
            }
        }
        // The statistics are reported only once per view model.
        if (!viewModel.isSaving) {
            viewModel.analyticsManager.track(
                AnalyticsEvent.PlannerStats(
                    state.size,
                    state.sumOf { it.planItems.size }
                )
            )
            // The flag is set only after the report, so a throwing report leaves it false; plans
            // with 3 and 1 items report 2 and 4.
            viewModel.isSaving = true
        }
    }


}
