package selmebex.ui

import app.billing.AdFreeProduct
import app.config.AppConfig
import app.data.model.AdPlacement
import app.util.MathRounding
import app.widget.StateHolder

class UiStateUpdater(
    val viewModel: SelmebexViewModel,
    val branch: Int
) : (SelmebexUiState) -> SelmebexUiState {
    /**
     * Branch 0 refreshes maxFreeDays; any other value rebuilds both banner models.
     */
    override fun invoke(state: SelmebexUiState): SelmebexUiState = when (branch) {
        0 -> state.copy(maxFreeDays = viewModel.getMaxFreeDaysUseCase())
        else -> {
            val uc = viewModel.getBannerAdUseCase
            val bannerAdUiModel = uc(AdPlacement.SELMEBEX)
            // The adaptive banner exists only while ad-free is unpurchased, so buying it clears
            // the banner on the next rebuild.
            val adaptiveBannerAdUiModel = if (!uc.billingManager.isPurchased(AdFreeProduct)) run {
                // The config singleton is obtained before the banner config is read
                AppConfig.getInstance()
                val ad = MathRounding.parse(uc.remoteConfigManager).ads.adaptiveBanner
                StateHolder(ad.adUnitId, ad.size)
            } else null
            state.copy(bannerAdUiModel = bannerAdUiModel, adaptiveBannerAdUiModel = adaptiveBannerAdUiModel)
        }
    }
}
