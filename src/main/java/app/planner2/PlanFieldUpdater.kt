/*
 * Starts editing a plan's title: it remembers the plan as pendingPlanTitle and dispatches a
 * StateUpdater with an input field prefilled from the title, with a null title shown as empty
 * text.
 */
package app.planner2

import app.inputfield.InputFieldData
import app.planner.PlanUiModel
import app.resources.Res
import app.resources.planner_remove_task_title
import org.jetbrains.compose.resources.getString

internal class PlanFieldUpdater(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
) {
    suspend fun update() {
        planner.pendingPlanTitle = plan
        planner.dispatchEvent(
            StateUpdater(
                InputFieldData(
                    text = plan.title.orEmpty(),
                    label =
                        getString(
                            Res.string.planner_remove_task_title,
                        ),
                ),
                3,
            ),
        )
    }
}
