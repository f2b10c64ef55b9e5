package billing

/**
 * What the profile listener needs of the billing manager: [state] gives the paywall trigger
 * source of a purchase (kind 0) or restore (kind 1).
 */
class PaywallContext(val state: BillingManager, val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
