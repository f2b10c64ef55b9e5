/*
 * Deletes a plan by looking up its stored record by planId, then tracks a PlanDeleted event saying
 * whether the plan had items.
 */
package app.planner2

import app.planner.PlanUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

@Suppress("UnusedReceiverParameter")
internal class PlanDeleteTask(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
) {
    suspend fun delete() {
        val planDto = planner.plannerRepository.plans.find { it.planId == plan.planId }
        // If no stored plan matches, nothing is deleted, yet the event below is still tracked.
        if (planDto != null) {
            planner.plannerRepository.planDao.delete(planDto)
        }

        val trackEvent =
            AnalyticsEvent.PlanDeleted(
                hadItems = plan.planItems.isNotEmpty(),
            )
        planner.analyticsManager.track(trackEvent)
    }
}
