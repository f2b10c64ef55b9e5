package usecase

import billing.BillingManager

/**
 * How many days after today a free user may open; null (every date) for a premium user.
 */
class GetMaxFreeDaysUseCase(private val billingManager: BillingManager, private val freeDays: Int = 5) {
    operator fun invoke(): Int? = if (billingManager.isPremiumUser()) null else freeDays
}
