package app.invite

import app.settings.SettingsKeys
import formats.TimeFormat
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class TimeFormatSaveCoroutine(
    private val viewModel: PremiumViewModel,
    private val timeFormat: TimeFormat
) {
    suspend fun save() {
        // The current value is read before the write so the event carries both the old and the new
        // format.
        val currentTimeFormat = viewModel.userPreferences.getTimeFormat()
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.TIME_FORMAT,
                currentTimeFormat.analyticsValue,
                timeFormat.analyticsValue,
                SettingCategory.DISPLAY
            )
        )
        // The enum name is stored, not analyticsValue.
        viewModel.userPreferences.set(SettingsKeys.preferredTimeFormatKey, timeFormat.name)
        // Kind 0 changes only the current value of the PreferredTimeFormat item.
        viewModel.notifyUiState(
            viewModel,
            SettingsActionHandler(viewModel, 0, timeFormat)
        )
    }
}
