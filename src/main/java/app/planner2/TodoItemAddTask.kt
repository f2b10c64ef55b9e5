package app.planner2

import app.planner.PlanUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

@Suppress("UnusedReceiverParameter")
internal class TodoItemAddTask(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
) {
    suspend fun add() {
        // The plan is saved before the event is tracked, so itemCount matches what was stored.
        planner.plannerRepository.savePlan(plan)

        val trackEvent =
            AnalyticsEvent.TodoItemAdded(
                totalItemsInPlan = plan.planItems.size,
            )
        planner.analyticsManager.track(trackEvent)
    }
}
