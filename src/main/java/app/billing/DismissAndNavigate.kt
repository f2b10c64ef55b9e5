/*
 * Closes the paywall screen by first calling onBack and then dismissing the view, so navigation is
 * not held up by the dismissal.
 */
package app.billing

import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout
import tr.ralsavex.util.logger.AppLog

internal suspend fun DismissAndNavigate(
    onBack: () -> Unit,
    view: SelnodexUIPaywallView,
) {
    AppLog.debug("dismissAndNavigate: calling onBack() first", "PurchaseViewModel")
    // Navigation runs before dismissal, so it still happens if dismiss hangs or throws.
    onBack()

    AppLog.debug("dismissAndNavigate: dismissing view...", "PurchaseViewModel")
    // Dismissal is bounded to one second; any failure is only logged.
    try {
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(
            4,
            "Error dismissing view on close: ${e.message}",
            "PurchaseViewModel",
            null,
        )
    }
}
