/*
 * Saves a user type given as a string. The previous value goes into an analytics event with the
 * new one, falling back to FISHER when nothing is stored. The new value is then persisted and set
 * as a user property, and finally turned into a title for the screen state.
 */
package app.invite

import app.advice.UserType
import app.resources.strings.LocationStateHolder
import app.settings.SettingsKeys
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class UserTypeSaveCoroutine(
    private val viewModel: SettingsViewModel,
    private val userType: String
) {
    suspend fun save() {
        // FISHER is returned when no user type has been stored yet, so a first save reports FISHER
        // as the old value.
        val existingUserType = viewModel.userPreferencesRepository.read(SettingsKeys.userTypeKey, "FISHER")
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.USER_TYPE,
                existingUserType,
                userType,
                SettingCategory.PREFERENCES
            )
        )
        viewModel.userPreferencesRepository.set(SettingsKeys.userTypeKey, userType)
        // The raw string is sent under the property key user_type, in addition to the
        // SettingsChanged event.
        viewModel.analyticsManager.setUserProperties(mapOf("user_type" to userType))
        // valueOf throws IllegalArgumentException for a string that matches no UserType constant;
        // by then the value is already stored and tracked, but the state stays unchanged.
        val description = when (UserType.valueOf(userType)) {
            UserType.HUNTER -> LocationStateHolder.hunterTitle()
            UserType.FISHER -> LocationStateHolder.fisherTitle()
        }
        // Puts description into the SelectedUserType item only.
        with(viewModel) {
            updateState { state ->
                state.copy(settingBundles = state.settingBundles.map { bundle ->
                    (bundle as SettingBundle).copy(settings = bundle.settings.map { setting ->
                        if (setting is SelectedUserType) setting.copy(currentValueRes = description) else setting
                    })
                })
            }
        }
    }
}
