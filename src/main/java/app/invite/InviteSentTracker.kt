/*
 * Records one sent invite: it reads the stored referral count, then reports an analytics event
 * carrying the premium flag and that count. Next it stores the count plus one, and finally emits a
 * share message with the invite code inserted into its text.
 */
package app.invite

import app.settings.SettingsKeys
import app.resources.strings.InviteStrings
import app.resources.strings.ShareStrings
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.AnalyticsManager
import org.jetbrains.compose.resources.getString

internal class InviteSentTracker(
    private val viewModel: SettingsViewModel,
    private val inviteCode: String,
) {
    suspend fun track() {
        // This defaults to 0 when the key is absent, so the first invite reports 0 previous
        // referrals and stores 1.
        val sent = viewModel.userPreferencesRepository
            .read(SettingsKeys.totalReferralsSentKey, 0)
        val manager: AnalyticsManager = viewModel.analyticsManager
        manager.track(
            AnalyticsEvent.InviteSent(
                isPremium = viewModel.billingManager.isPremiumUser(),
                totalPreviousReferrals = sent,
            ),
        )
        viewModel.userPreferencesRepository
            .set(SettingsKeys.totalReferralsSentKey, sent + 1)
        with(viewModel) { sendEvent(
            ShareAppMessage(
                title = getString(InviteStrings.shareTitle),
                message = getString(ShareStrings.shareMessage, inviteCode),
            ),
        ) }
    }
}
