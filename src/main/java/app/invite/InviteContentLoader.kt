/*
 * Builds the subscription package card for the settings screen from a single tier. It resolves a
 * localized title, a five-entry feature list with inclusion flags and an optional tier label. It
 * then writes all of them into the view model state in one update. load suspends because each
 * getString call suspends on resource lookup.
 */
package app.invite

import app.billing.SubscriptionTier
import app.resources.strings.InviteStrings
import app.resources.strings.LocationStateHolder
import app.resources.strings.ShareStrings
import org.jetbrains.compose.resources.getString

internal class InviteContentLoader(
    private val tier: SubscriptionTier,
    private val listener: SettingsViewModel,
) {
    suspend fun load() {
        // The title comes from the tier's own resource, so it does not depend on the branch below.
        val title = getString(tier.title)
        // Each tier yields the same five features in a fixed display order. The Boolean marks
        // whether this tier includes the feature: FREE includes two, BASIC three and PRO all five.
        val items = when (tier) {
            // FREE takes its two included entries from InviteStrings, while BASIC and PRO open
            // with ShareStrings.shareFeatureOne and LocationStateHolder.primaryFeature.
            SubscriptionTier.FREE -> listOf(
                SettingsFeatureUiModel(getString(InviteStrings.featureOne), true),
                SettingsFeatureUiModel(getString(InviteStrings.featureTwo), true),
                SettingsFeatureUiModel(getString(LocationStateHolder.secondaryFeature), false),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureTwo()), false),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureThree()), false),
            )

            // Included entries come first here, so positions differ from PRO: shareFeatureThree is
            // third in BASIC but fifth in PRO.
            SubscriptionTier.BASIC -> listOf(
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureOne()), true),
                SettingsFeatureUiModel(getString(LocationStateHolder.primaryFeature), true),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureThree()), true),
                SettingsFeatureUiModel(getString(LocationStateHolder.secondaryFeature), false),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureTwo()), false),
            )

            SubscriptionTier.PRO -> listOf(
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureOne()), true),
                SettingsFeatureUiModel(getString(LocationStateHolder.primaryFeature), true),
                SettingsFeatureUiModel(getString(LocationStateHolder.secondaryFeature), true),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureTwo()), true),
                SettingsFeatureUiModel(getString(ShareStrings.shareFeatureThree()), true),
            )
        }
        // Only PRO gets a null label; FREE and BASIC both receive tierLabel.
        val label = if (tier != SubscriptionTier.PRO) getString(ShareStrings.tierLabel) else null
        with(listener) {
            // Every string is resolved before this single copy, so observers never see a partly
            // built model, and the other state fields keep their values.
            updateState { it.copy(userPackageUiModel = UserPackageUiModel(tier, title, items, label)) }
        }
    }
}
