package app.invite

import app.advice.UserType
import app.resources.strings.LocationStateHolder
import app.settings.SettingsKeys
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class UserTypeSaveCoroutine(
    private val viewModel: PremiumViewModel,
    private val userType: String
) {
    suspend fun save() {
        // If no user type has been stored, the old value sent to analytics is "FISHER".
        val existingUserType = viewModel.userPreferences.read(SettingsKeys.userTypeKey, "FISHER") as String
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.USER_TYPE,
                existingUserType,
                userType,
                SettingCategory.PREFERENCES
            )
        )
        viewModel.userPreferences.set(SettingsKeys.userTypeKey, userType)
        // The analytics user property is set to the same string as the stored preference.
        viewModel.analyticsManager.setUserProperties(mapOf("user_type" to userType))
        // valueOf throws IllegalArgumentException for a string that is not a UserType name, but
        // the preference and the user property have already been written by then.
        val description = when (UserType.valueOf(userType)) {
            UserType.HUNTER -> LocationStateHolder.hunterTitle()
            UserType.FISHER -> LocationStateHolder.fisherTitle()
        }
        // Kind 0 of ViewActionHandler puts description into the SelectedUserType item only.
        viewModel.notifyUiState(
            viewModel,
            ViewActionHandler(0, description)
        )
    }
}
