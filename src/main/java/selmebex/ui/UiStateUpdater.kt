/*
 * A state reducer with two modes: branch 0 refreshes maxFreeDays from the view model's use case,
 * and any other branch reloads the SELMEBEX banner and the adaptive banner.
 */
package selmebex.ui

import app.billing.AdFreeProduct
import app.data.model.AdPlacement

class UiStateUpdater(
    val viewModel: SelmebexViewModel,
    val branch: Int
) : (SelmebexUiState) -> SelmebexUiState {
    override fun invoke(state: SelmebexUiState): SelmebexUiState = when (branch) {
        0 -> state.copy(maxFreeDays = viewModel.getMaxFreeDaysUseCase())
        else -> {
            val uc = viewModel.getBannerAdUseCase
            val bannerAdUiModel = uc(AdPlacement.SELMEBEX)
            // The adaptive banner id is read from remote config only when the user lacks ad-free
            // access; otherwise it is set to null, which hides it.
            val adaptiveBannerAdUiModel = if (!uc.billingManager.hasFeatureAccess(AdFreeProduct.INSTANCE)) run {
                uc.remoteConfigManager.getRemoteAdConfig().adIds.mainScreenAdaptiveBanner
            } else null
            state.copy(bannerAdUiModel = bannerAdUiModel, adaptiveBannerAdUiModel = adaptiveBannerAdUiModel)
        }
    }
}
