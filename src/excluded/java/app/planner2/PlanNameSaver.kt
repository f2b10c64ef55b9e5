package app.planner2

import app.core.MultiActionLambda
import app.inputfield.InputFieldData
import app.planner.PlanUiModel
import app.resources.Res
import app.resources.location_search_custom_label_hint
import app.resources.planner_add_todo_placeholder
import org.jetbrains.compose.resources.getString

internal class PlanNameSaver(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
) {
    suspend fun save() {
        val result =
            InputFieldData(
                text = "",
                label = getString(Res.string.planner_add_todo_placeholder),
                errorMessage =
                    getString(
                        Res.string.location_search_custom_label_hint,
                    ),
            )
        // The new input field starts with empty text; its label and error message are read from
        // resources before the event is dispatched.
        planner.dispatchEvent(planner, MultiActionLambda(planner, plan, result, 10))
    }
}
