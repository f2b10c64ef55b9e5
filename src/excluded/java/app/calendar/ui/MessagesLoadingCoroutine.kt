package app.calendar.ui

import androidx.compose.runtime.snapshotFlow
import app.planner2.TodoPlannerUiModel

/**
 * Runs until cancelled. It emits the current page first, then each distinct change, and every page
 * must be a valid index into savedMessages.
 */
suspend fun loadMessages(
    loadedData: ForecastDataState,
    navigationNodeOrganizer: (TodoPlannerUiModel) -> Unit,
    savedMessages: List<TodoPlannerUiModel>,
) {
    // Observe the state through snapshots and forward each change to the callback
    snapshotFlow { loadedData.currentPage }
        .collect { page ->
            navigationNodeOrganizer(savedMessages[page])
        }
}
