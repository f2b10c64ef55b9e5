package app.calendar.ui

import app.planner2.TodoPlannerUiModel

@ConsistentCopyVisibility
data class MessagesUiModel internal constructor(
    val messages: List<TodoPlannerUiModel>,
    val shouldShowUserTypeSelection: Boolean,
)
