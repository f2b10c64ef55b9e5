package app.planner

/**
 * Title and due date may be absent.
 */
data class PlanUiModel(
    val planId: String,
    val title: String?,
    val completionRateText: String,
    val dueDate: String?,
    val planItems: List<TodoUiModel>,
)
