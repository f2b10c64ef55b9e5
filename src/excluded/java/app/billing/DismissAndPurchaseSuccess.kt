package app.billing

import app.log.AppLog
import com.selnodex.kmp.models.SelnodexProfile
import com.selnodex.kmp.models.SelnodexUIPaywallView
import kotlinx.coroutines.withTimeout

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
    AppLog.debug("PurchaseViewModel", "dismissAndPurchaseSuccess: executing purchase success first")
    AppLog.debug(
        "PurchaseViewModel",
        "onPurchaseSuccess called - accessLevels=${profile.accessLevels.keys}, isActive=${profile.accessLevels.values.map { it.isActive }}",
    )
    // The profile is applied before BackEvent and onSuccess, so anything reacting to them sees
    // billing state after handleProfile.
    viewModel.billingManager.handleProfile(profile)
    AppLog.debug("PurchaseViewModel", "isPremiumAfterUpdate=${viewModel.billingManager.isPremiumUser()}")
    with(viewModel) { viewModel.sendEvent(BackEvent) }
    onSuccess()

    AppLog.debug("PurchaseViewModel", "dismissAndPurchaseSuccess: dismissing view...")
    // A timeout raises TimeoutCancellationException, which is an Exception, so it is logged here
    // too; a failed dismissal never undoes the success steps above.
    try {
        withTimeout(1000L) { view.dismiss() }
    } catch (e: Exception) {
        AppLog.log(4, "PurchaseViewModel", "Error dismissing view on purchase: ${e.message}", null)
    }
}
