package app.planner2

import app.inputfield.InputFieldData
import app.planner.PlanUiModel
import app.planner.TodoUiModel
import app.resources.Res
import app.resources.planner_add_todo_placeholder
import org.jetbrains.compose.resources.getString

internal class TodoListUpdater(
    private val planner: PlannerViewModel,
    private val plan: PlanUiModel,
    private val todoItem: TodoUiModel,
) {
    suspend fun update() {
        // Stores the plan and item pair before dispatching, so the edited text can be matched back
        // to that item.
        planner.pendingItemEdit = Pair(plan, todoItem)
        planner.dispatchEvent(
            StateUpdater(
                InputFieldData(
                    text =
                        todoItem.todo,
                    label =
                        getString(Res.string.planner_add_todo_placeholder),
                ),
                4,
            ),
        )
    }
}
