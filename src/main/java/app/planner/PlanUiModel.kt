package app.planner

/**
 * Title and due date may be absent; plan items are untyped.
 */
data class PlanUiModel(
    val planId: String,
    val title: String?,
    val completionRateText: String,
    val dueDate: String?,
    val planItems: List<Any>,
)
