/*
 * Gives the free-day limit: null for holders of the unlimited product, else maxFreeDays from
 * remote config.
 */
package app.advice

import app.billing.UnlimitedSelmebexProduct
import app.data.model.SelmebexPageConfigUiModel
import billing.BillingManager

class SelmebexConfigUseCase(
    val selmebexPageConfigUseCase: GetSelmebexPageConfigUseCase,
    val billingManager: BillingManager
) {
    operator fun invoke():Int? {
        if(billingManager.hasFeatureAccess(UnlimitedSelmebexProduct.INSTANCE)) return null
        // A missing config entry or a null maxFreeDays gives 0, not null.
        selmebexPageConfigUseCase.remoteConfigManager.getSerialized("selmebex_config", SelmebexPageConfigUiModel.serializer())?.maxFreeDays.run { return this?:0 }
    }
}
