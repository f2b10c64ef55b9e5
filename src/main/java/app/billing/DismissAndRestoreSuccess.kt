/*
 * Completes a restore the same way as a purchase: billing is updated from the restored profile, a
 * BackEvent is queued and onSuccess runs, then the view is dismissed within one second.
 */
package app.billing

import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout
import tr.ralsavex.util.logger.AppLog

internal suspend fun DismissAndRestoreSuccess(
    viewModel: PurchaseViewModel,
    profile: SelnodexProfile,
    onSuccess: () -> Unit,
    view: SelnodexUIPaywallView,
) {
    AppLog.debug("dismissAndRestoreSuccess: executing restore success first", "PurchaseViewModel")
    viewModel.billingManager.handleProfile(profile)
    AppLog.debug("isPremiumAfterUpdate=${viewModel.billingManager.isPremiumUser()}", "PurchaseViewModel")
    // Runs before dismissal, so the screen leaves even if dismiss fails or times out.
    with(viewModel) { viewModel.sendEvent(BackEvent) }
    onSuccess()

    AppLog.debug("dismissAndRestoreSuccess: dismissing view...", "PurchaseViewModel")
    try {
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(4, "Error dismissing view on restore: ${e.message}", "PurchaseViewModel", null)
    }
}
