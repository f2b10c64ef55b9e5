/*
 * Records only an analytics event when a plan is expanded or collapsed, carrying the plan's item
 * count and the new expanded flag; it changes no stored data.
 */
package app.planner2

import app.planner.PlanUiModel
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent

@Suppress("UnusedReceiverParameter")
internal class PlanExpandTask(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
    private val expanded: Boolean,
) {
    suspend fun expand() {
        val trackEvent =
            AnalyticsEvent.PlanExpanded(
                totalItems = plan.planItems.size,
                isExpanded = expanded,
            )
        planner.analyticsManager.track(trackEvent)
    }
}
