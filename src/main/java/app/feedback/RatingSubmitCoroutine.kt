package app.feedback

import androidx.compose.runtime.MutableState
import app.generated.resources.Res
import app.generated.resources.feedback_empty_error
import billing.BillingManager
import org.jetbrains.compose.resources.getString

/**
 * Sends the entered feedback and then calls [onFeedbackSubmitted]; when the text is blank,
 * shows a message instead.
 */
class RatingSubmitCoroutine(
    private val billingManager: BillingManager,
    private val onFeedbackSubmitted: () -> Unit,
    private val showMessage: (String) -> Unit,
    private val feedbackText: MutableState<String>,
    private val feedbackCategory: MutableState<FeedbackCategory>
) {

    suspend operator fun invoke() {
        // Whitespace-only text counts as blank. It shows the error message and nothing is sent.
        if (feedbackText.value.isNotBlank()) {
            sendFeedbackEmail(feedbackText.value, feedbackCategory.value, billingManager)
            // This runs only after sendFeedbackEmail returns. If it throws, the callback is
            // skipped.
            onFeedbackSubmitted()
        } else {
            showMessage(getString(Res.string.feedback_empty_error))
        }
    }
}
