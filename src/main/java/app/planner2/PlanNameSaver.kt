package app.planner2

import app.inputfield.InputFieldData
import app.planner.PlanUiModel
import app.resources.Res
import app.resources.location_search_custom_label_hint
import app.resources.planner_add_todo_placeholder
import app.ui2.SuccessState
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
        // The plan is selected before the state check, so it changes even while loading.
        planner.selectedPlan = plan
        planner.dispatchEvent { state ->
            if (state is SuccessState) {
                SuccessState((state.uiModel as TodoPlannerUiModel).copy(addTodoInputField = result))
            } else {
                state
            }
        }
    }
}
