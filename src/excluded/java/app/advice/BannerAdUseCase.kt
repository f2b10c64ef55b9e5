package app.advice

import app.billing.AdFreeProduct

class BannerAdUseCase(
    val remoteConfigManager: RemoteConfigStore,
    val billingManager: BillingManager
) {
    operator fun invoke(
        type: NavStateBundles
    ):BannerAd? {

        // Ad-free purchasers get no banner.
        if (billingManager.hasFeatureAccess(AdFreeProduct)) return null

        val adConfig = remoteConfigManager.getRemoteAdConfig().adConfig

        logD(
            adConfig.toString(),
            "GetBannerAdUseCase"
        )
        // An empty id list for this screen type yields null instead of an id-less banner.
        when (type) {
            Default -> adConfig.secondaryBannerIds.takeIf { it.isNotEmpty() }?.let { BannerAd(it) }
            Landing -> adConfig.primaryBannerIds.takeIf { it.isNotEmpty() }?.let { BannerAd(it) }
        }.let { return it }
    }
}
