/*
 * Completes a purchase and closes the paywall. The premium check is logged right after
 * handleProfile, so it shows the status the new profile produced.
 */
package app.billing

import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout
import tr.ralsavex.util.logger.AppLog

/**
 * Applies the purchased [profile] to billing, emits [BackEvent] and calls [onSuccess]
 * before dismissing [view].
 */
internal suspend fun DismissAndPurchaseSuccess(
    viewModel: PurchaseViewModel,
    profile: SelnodexProfile,
    onSuccess: () -> Unit,
    view: SelnodexUIPaywallView,
) {
    AppLog.debug("dismissAndPurchaseSuccess: executing purchase success first", "PurchaseViewModel")
    AppLog.debug(
        "onPurchaseSuccess called - accessLevels=${profile.accessLevels.keys}, isActive=${profile.accessLevels.values.map { it.isActive }}",
        "PurchaseViewModel",
    )
    viewModel.billingManager.handleProfile(profile)
    AppLog.debug("isPremiumAfterUpdate=${viewModel.billingManager.isPremiumUser()}", "PurchaseViewModel")
    // sendEvent is a member extension, so with(viewModel) supplies its dispatch receiver; it only
    // launches the send, so onSuccess may run before the event reaches the channel.
    with(viewModel) { viewModel.sendEvent(BackEvent) }
    onSuccess()

    AppLog.debug("dismissAndPurchaseSuccess: dismissing view...", "PurchaseViewModel")
    try {
        // A timeout throws TimeoutCancellationException, which is an Exception, so it is logged
        // like any other failure.
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(4, "Error dismissing view on purchase: ${e.message}", "PurchaseViewModel", null)
    }
}
