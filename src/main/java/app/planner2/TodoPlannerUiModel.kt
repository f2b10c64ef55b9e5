package app.planner2

import app.inputfield.InputFieldData
import app.planner.PlanUiModel

data class TodoPlannerUiModel(
    val todoList: List<PlanUiModel>,
    val isInEditMode: Boolean,
    val shouldShowWarningDialogText: String?,
    val addPlanInputField: InputFieldData?,
    val addTodoInputField: InputFieldData?,
    val editPlanInputField: InputFieldData?,
    val editTodoInputField: InputFieldData?,
)
