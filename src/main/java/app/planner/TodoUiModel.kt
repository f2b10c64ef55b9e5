package app.planner

data class TodoUiModel(
    val todo: String,
    val isDone: Boolean,
)
