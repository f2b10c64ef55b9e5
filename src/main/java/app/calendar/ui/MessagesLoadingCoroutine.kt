package app.calendar.ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState

/**
 * Runs until cancelled. It emits the current page first, then each distinct change, and every page
 * must be a valid index into savedMessages.
 */
suspend fun <T> loadMessages(
    loadedData: PagerState,
    navigationNodeOrganizer: (T) -> Unit,
    savedMessages: List<T>,
) {
    // Observe the state through snapshots and forward each change to the callback
    snapshotFlow { loadedData.currentPage }
        .collect { page ->
            navigationNodeOrganizer(savedMessages[page])
        }
}
