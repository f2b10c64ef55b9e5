package app.planner2

import app.planner.PlanUiModel
import app.planner.TodoUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

internal class TodoCheckChangedTask(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
    private val checked: Boolean,
    private val todoItems: List<TodoUiModel>,
) {
    suspend fun check() {
        planner.plannerRepository.savePlan(plan)

        val checkedTodoCount = todoItems.filter { it.isDone }.size
        val totalTodoCount = todoItems.size
        val trackEvent =
            AnalyticsEvent.TodoCheckChanged(
                isChecked = checked,
                completedCount = checkedTodoCount,
                totalCount = totalTodoCount,
            )
        planner.analyticsManager.track(trackEvent)
    }
}
