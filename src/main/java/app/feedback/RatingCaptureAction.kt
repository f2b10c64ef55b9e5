/*
 * Wraps feedback submission as a no-argument click handler: each call launches a coroutine in the
 * given scope that builds and runs a RatingSubmitCoroutine over the shared text and category
 * state.
 */
package app.feedback

import androidx.compose.runtime.MutableState
import billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click action that starts the feedback submission in the given scope. */
class RatingCaptureAction(
    private val scope: CoroutineScope,
    private val billingManager: BillingManager,
    private val onFeedbackSubmitted: () -> Unit,
    private val showMessage: (String) -> Unit,
    private val feedbackText: MutableState<String>,
    private val feedbackCategory: MutableState<FeedbackCategory>
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once; the text and category are read when the coroutine runs, not at
        // click time.
        scope.launch {
            RatingSubmitCoroutine(
                billingManager,
                onFeedbackSubmitted,
                showMessage,
                feedbackText,
                feedbackCategory
            )()
        }
    }
}
