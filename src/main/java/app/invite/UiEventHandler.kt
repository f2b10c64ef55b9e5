package app.invite

import android.content.Context
import android.content.Intent

import app.review.StoreReview
import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource

/**
 * Handles the settings screen's one-off events: the share chooser, the store review request, the
 * paywall, the feedback screen after a low rating, and the fallback.
 */
class UiEventHandler(
    private val context: Context,
    val onTriggerSource: (PaywallTriggerSource) -> Unit,
    val onDismiss: () -> Unit,
    val onFallback: () -> Unit,
) {

    operator fun invoke(event: SettingsEvent) {
        val data = event
        when (data) {
            is ShareAppMessage -> {
                val title = data.title
                val url = data.message
                Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    putExtra("android.intent.extra.SUBJECT", title)
                    putExtra("android.intent.extra.TEXT", url)
                    context.startActivity(Intent.createChooser(this, "Choose sharing method"))
                }
            }
            is HighRatingEvent -> StoreReview.request(context)
            LowRatingEvent -> onDismiss.invoke()
            is NavigateToPurchase -> onTriggerSource.invoke(data.source)
            FallbackEvent -> onFallback.invoke()
        }
    }
}
