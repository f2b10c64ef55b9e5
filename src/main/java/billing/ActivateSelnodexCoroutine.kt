package billing

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job SelmebexApp launches on the billing manager's scope: activates the paywall SDK
 * and loads the profile.
 */
class ActivateSelnodexCoroutine(private val billingManager: BillingManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        billingManager.configureProfileListener()
        billingManager.refreshProfile()
        // Paywall lookups wait for this, so they start only once the SDK is set up.
        billingManager.delayer.complete(Unit)
    }
}
