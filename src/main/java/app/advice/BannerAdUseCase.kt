/*
 * Decides which banner to show for a placement. Users with ad-free access get none; otherwise the
 * remotely configured unit id for that placement is wrapped in a BannerAdUiModel.
 */
package app.advice

import app.ads.BannerAdUiModel
import app.billing.AdFreeProduct
import app.data.model.AdPlacement
import app.update.RemoteConfigManager
import billing.BillingManager
import tr.ralsavex.util.logger.AppLog

class BannerAdUseCase(
    val remoteConfigManager: RemoteConfigManager,
    val billingManager: BillingManager
) {
    operator fun invoke(
        type: AdPlacement
    ):BannerAdUiModel? {

        if (billingManager.hasFeatureAccess(AdFreeProduct.INSTANCE)) return null

        val adConfig = remoteConfigManager.getRemoteAdConfig().adIds

        AppLog.debug(
            adConfig.toString(),
            "GetBannerAdUseCase"
        )
        when (type) {
            // A blank configured id gives null, so no banner is shown rather than an empty one.
            AdPlacement.LOCATION -> adConfig.locationScreenBanner.takeIf { it.isNotEmpty() }?.let { BannerAdUiModel(it) }
            AdPlacement.SELMEBEX -> adConfig.mainScreenBanner.takeIf { it.isNotEmpty() }?.let { BannerAdUiModel(it) }
        }.let { return it }
    }
}
