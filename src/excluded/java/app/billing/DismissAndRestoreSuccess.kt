package app.billing

import app.log.AppLog
import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout

/**
 * Same order as purchase success: billing is updated and the screen left before dismissal, so a
 * stuck dismiss cannot block them.
 */
internal suspend fun DismissAndRestoreSuccess(
    viewModel: PurchaseViewModel,
    profile: SelnodexProfile,
    onSuccess: () -> Unit,
    view: SelnodexUIPaywallView,
) {
    AppLog.debug("PurchaseViewModel", "dismissAndRestoreSuccess: executing restore success first")
    viewModel.billingManager.handleProfile(profile)
    AppLog.debug("PurchaseViewModel", "isPremiumAfterUpdate=${viewModel.billingManager.isPremiumUser()}")
    with(viewModel) { viewModel.sendEvent(BackEvent) }
    onSuccess()

    AppLog.debug("PurchaseViewModel", "dismissAndRestoreSuccess: dismissing view...")
    try {
        // The timeout is caught as an Exception, so at most about one second is spent here.
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(4, "PurchaseViewModel", "Error dismissing view on restore: ${e.message}", null)
    }
}
