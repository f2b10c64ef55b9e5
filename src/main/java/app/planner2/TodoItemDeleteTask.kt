package app.planner2

import app.planner.PlanUiModel
import app.planner.TodoUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

@Suppress("UnusedReceiverParameter")
internal class TodoItemDeleteTask(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
    private val items: ArrayList<TodoUiModel>,
) {
    suspend fun delete() {
        // The plan is saved first. The count comes from items, not from plan.planItems.
        planner.plannerRepository.savePlan(plan)

        val trackEvent =
            AnalyticsEvent.TodoItemDeleted(
                totalItemsInPlan = items.size,
            )
        planner.analyticsManager.track(trackEvent)
    }
}
