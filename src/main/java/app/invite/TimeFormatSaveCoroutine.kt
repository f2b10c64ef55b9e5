/*
 * Saves a chosen time format. It reads the stored format first so the analytics event carries both
 * the old and new values. It then persists the new name and finally rewrites the on-screen state.
 */
package app.invite

import app.settings.SettingsKeys
import app.formats.TimeFormat
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class TimeFormatSaveCoroutine(
    private val viewModel: SettingsViewModel,
    private val timeFormat: TimeFormat
) {
    suspend fun save() {
        // Must run before the set call below, or the old and new values in the event would be the
        // same.
        val currentTimeFormat = viewModel.userPreferencesRepository.getTimeFormat()
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.TIME_FORMAT,
                currentTimeFormat.analyticsValue,
                timeFormat.analyticsValue,
                SettingCategory.DISPLAY
            )
        )
        // The enum constant's name is stored, not its analyticsValue.
        viewModel.userPreferencesRepository.set(SettingsKeys.preferredTimeFormatKey, timeFormat.name)
        // Changes only the current value of the PreferredTimeFormat item.
        with(viewModel) {
            // Runs only after the write above, so the screen shows the new format once it has been
            // persisted.
            updateState { state ->
                state.copy(settingBundles = state.settingBundles.map { bundle ->
                    (bundle as SettingBundle).copy(settings = bundle.settings.map { setting ->
                        if (setting is PreferredTimeFormat) setting.copy(currentValueRes = timeFormatRes(timeFormat)) else setting
                    })
                })
            }
        }
    }
}
