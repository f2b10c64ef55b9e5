package app.billing

import app.log.AppLog
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout

internal suspend fun DismissAndNavigate(
    onBack: () -> Unit,
    view: SelnodexUIPaywallView,
) {
    AppLog.debug("PurchaseViewModel", "dismissAndNavigate: calling onBack() first")
    // Navigation runs before dismissal, so leaving the screen is neither delayed nor skipped when
    // dismiss() hangs or throws.
    onBack()

    AppLog.debug("PurchaseViewModel", "dismissAndNavigate: dismissing view...")
    // Dismissal is bounded to one second; any failure is only logged.
    try {
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(
            4,
            "PurchaseViewModel",
            "Error dismissing view on close: ${e.message}",
            null,
        )
    }
}
