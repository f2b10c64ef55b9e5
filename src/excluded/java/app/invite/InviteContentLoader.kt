package app.invite

import app.billing.SubscriptionTier
import app.core.LocationClickHandler
import app.resources.strings.InviteStrings
import app.resources.strings.LocationStateHolder
import app.resources.strings.ShareStrings
import app.util.AppUtils

/**
 * Builds the tier's title, feature list and upgrade label, then hands them to the view model as
 * one state.
 */
internal class InviteContentLoader(
    private val tier: SubscriptionTier,
    private val listener: PremiumViewModel,
) {
    /**
     * Resolves every string before publishing, so the state is emitted once and complete.
     */
    suspend fun load() {
        val title = AppUtils.resolveStringSuspend(tier.title)
        // Each tier yields the same five features in a fixed display order. The Boolean marks
        // whether this tier includes the feature: FREE includes two, PLUS three and PRO all five.
        val items = when (tier) {
            SubscriptionTier.FREE -> listOf(
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(InviteStrings.featureOne), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(InviteStrings.featureTwo), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(LocationStateHolder.secondaryFeature), false),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureTwo()), false),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureThree()), false),
            )

            SubscriptionTier.PLUS -> listOf(
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureOne()), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(LocationStateHolder.primaryFeature), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureThree()), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(LocationStateHolder.secondaryFeature), false),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureTwo()), false),
            )

            SubscriptionTier.PRO -> listOf(
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureOne()), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(LocationStateHolder.primaryFeature), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(LocationStateHolder.secondaryFeature), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureTwo()), true),
                SettingsFeatureUiModel(AppUtils.resolveStringSuspend(ShareStrings.shareFeatureThree()), true),
            )
        }
        // PRO is the only tier with no upgrade label, so upgradeText is null there. Every other
        // tier gets the resolved label.
        val label = if (tier != SubscriptionTier.PRO) AppUtils.resolveStringSuspend(ShareStrings.tierLabel) else null
        listener.observeState(
            lifecycleOwner = listener,
            LocationClickHandler(
                tier = tier,
                title = title,
                features = items,
                upgradeText = label,
                3,
            ),
        )
    }
}
