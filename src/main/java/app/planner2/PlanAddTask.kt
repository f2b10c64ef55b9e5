/*
 * Adds a plan from the text of an input field: it inserts a new PlanDTO through the planner
 * repository's DAO, then reports a PlanAdded analytics event.
 */
package app.planner2

import app.inputfield.InputFieldData
import app.time.ClockHolder
import tr.ralsavex.data.local.db.dto.PlanDTO
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

@Suppress("UnusedReceiverParameter")
internal class PlanAddTask(
    private val planner: PlannerViewModel,
    private val planDto: InputFieldData,
    private val plans: TodoPlannerUiModel,
) {
    suspend fun add() {
        planner.plannerRepository.planDao.insert(
            PlanDTO(
                planDto.text,
                ClockHolder.CLOCK.now().toEpochMilliseconds().toString(),
                0L,
                ClockHolder.CLOCK.now().toEpochMilliseconds(),
                emptyList(),
            ),
        )

        // The +1 counts the inserted plan on top of the plans listed in the given UI model, so
        // three listed plans report four.
        val trackEvent =
            AnalyticsEvent.PlanAdded(
                totalPlans = plans.todoList.size + 1,
            )
        planner.analyticsManager.track(trackEvent)
    }
}
