package selmebex.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.weather.ui.TideForecastUiModel

// Kinds 0 and 1 show the loaded tides in the UI state; any other kind sets the summary content description.
class StateReducer(val data: TideForecastUiModel, val kind: Int) : (Any?) -> Any? {
    /**
     * The cast throws ClassCastException unless target matches kind: SelmebexUiState for 0 and 1,
     * SemanticsPropertyReceiver otherwise.
     */
    override fun invoke(target: Any?): Any? = when (kind) {
        0, 1 -> (target as SelmebexUiState).copy(tidesUiState = SuccessState(data))
        else -> {
            (target as SemanticsPropertyReceiver).contentDescription = data.summaryContentDescription
            // Returns Unit because this branch only sets a property on the receiver.
            Unit
        }
    }
}
