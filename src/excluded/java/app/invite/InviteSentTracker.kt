package app.invite

import app.settings.SettingsKeys
import app.resources.strings.InviteStrings
import app.resources.strings.ShareStrings
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import app.util.AppUtils

internal class InviteSentTracker(
    private val viewModel: PremiumViewModel,
    private val inviteCode: String,
) {
    suspend fun track() {
        // This is the number of invites sent before this one, or 0 when nothing has been stored
        // yet.
        val sent = viewModel.userPreferences
            .get(SettingsKeys.totalReferralsSentKey, 0)
        val manager: AnalyticsManager = viewModel.analyticsManager
        // Analytics gets the count from before this invite, so the first invite reports 0 and then
        // stores 1.
        manager.track(
            AnalyticsEvent.InviteSent(
                tier = viewModel.billingManager.currentTier(),
                totalSent = sent,
            ),
        )
        viewModel.userPreferences
            .set(SettingsKeys.totalReferralsSentKey, sent + 1)
        // The share message carries this invite code.
        viewModel.sendEvent(
            lifecycleOwner = viewModel,
            event = ShareAppMessage(
                title = AppUtils.resolvePlainStringSuspend(InviteStrings.shareTitle),
                message = AppUtils.resolveStringSuspend(ShareStrings.shareMessage, inviteCode),
            ),
        )
    }
}
