package app.invite

import app.advice.UserType
import app.billing.WeatherDataProduct
import app.debug.DebugConfig
import app.preferences.TimeFormat
import app.preferences.UnitSystem
import app.resources.StringResource
import app.resources.strings.FeedbackUiState
import app.resources.strings.LocationStateHolder
import app.resources.strings.ShareStrings

/**
 * kind picks the field to rebuild: 0 bundles, 1 user types, 2 time formats, and any other value
 * unit systems.
 */
class SettingsUiStateUpdater(private val owner: PremiumViewModel, private val kind: Int) : f8.k_2 {

    /**
     * value must be a SettingsUiState, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> settingBundles(value as SettingsUiState)
            1 -> userTypeToChoose(value as SettingsUiState)
            2 -> timeFormatPreferencesToChoose(value as SettingsUiState)
            else -> unitSystemPreferencesToChoose(value as SettingsUiState)
        }
    }

    /**
     * The key strings match the UserType constant names, and fisher always comes before hunter.
     */
    private fun userTypeToChoose(updateUiState: SettingsUiState): SettingsUiState {
        val fisher = PreferenceSelection(
            title = LocationStateHolder.fisherLabel(),
            isSelected = this.owner.userPreferences.storedEnum == UserType.FISHER,
            key = "FISHER"
        )
        val hunter = PreferenceSelection(
            title = LocationStateHolder.hunterLabel(),
            isSelected = this.owner.userPreferences.storedEnum == UserType.HUNTER,
            key = "HUNTER"
        )
        return updateUiState.copy(
            userTypeToChoose = listOf(fisher, hunter)
        )
    }

    private fun settingBundles(updateUiState: SettingsUiState): SettingsUiState {
        val title = (FeedbackUiState.title.value as StringResource)
        val settingBundleItems = buildList {
            // Read from the holder's current state rather than from updateUiState, so this row
            // follows whatever the holder held when the updater ran.
            val isNotificationPermissionGranted =
                (owner.uiStateHolder.getCurrentState() as SettingsUiState).isNotificationPermissionGranted
            add(NotificationPreference(isNotificationPermissionGranted))
            val userPreferences = owner.userPreferences
            val selectedTimeFormat = owner.mapPlanToResource(userPreferences.timeFormat)
            val timeFormatTitle = ShareStrings.timeFormatTitle.value as StringResource
            val timeFormatSubtitle = ShareStrings.timeFormatSubtitle.value
            add(PreferredTimeFormat(
                title = timeFormatTitle,
                description = timeFormatSubtitle,
                selected = selectedTimeFormat
            ))
            // Without WeatherDataProduct access there is no unit system row, so the first bundle
            // holds only the notification and time format rows.
            if (owner.billingManager.hasAccess(WeatherDataProduct)) {
                val selectedUnitSystem = owner.mapFeatureToResource(userPreferences.unitSystem)
                val unitSystemTitle = ShareStrings.unitSystemTitle.value as StringResource
                val unitSystemSubtitle = ShareStrings.unitSystemSubtitle.value
                add(PreferredUnitSystem(
                    title = unitSystemTitle,
                    description = unitSystemSubtitle,
                    selected = selectedUnitSystem
                ))
            }
            val storedEnum = userPreferences.storedEnum
            // With no stored user type, the user type row is left out and not shown as empty.
            if (storedEnum != null) {
                // As an expression over an enum this when must cover every UserType, so a new
                // constant stops compilation here until it gets a label.
                val selectedUserType = when (storedEnum) {
                    UserType.FISHER -> LocationStateHolder.fisherLabel()
                    UserType.HUNTER -> LocationStateHolder.hunterLabel()
                }
                val userTypeTitle = ShareStrings.userTypeTitle.value as StringResource
                val userTypeSubtitle = ShareStrings.userTypeSubtitle.value
                add(SelectedUserType(
                    title = userTypeTitle,
                    description = userTypeSubtitle,
                    selected = selectedUserType
                ))
            }
        }
        val subtitle = FeedbackUiState.subtitle.value
        val rateAppItem = RateAppItem()
        val feedbackItem = FeedbackItem()
        val shareAppItem = ShareAppItem()
        // filterNotNull drops the null slot, so the result always holds exactly these two bundles
        // in this order.
        val settingBundles = listOf(
            SettingBundle(
                title = title,
                settingBundleItems = settingBundleItems
            ),
            SettingBundle(
                title = subtitle,
                settingBundleItems = listOf(rateAppItem, feedbackItem, shareAppItem)
            ),
            // The third bundle slot is always empty.
            null
        )
        DebugConfig.current()
        return updateUiState.copy(
            settingBundles = settingBundles.filterNotNull()
        )
    }

    /**
     * At most one entry is marked selected, and none is when timeFormat is neither value.
     */
    private fun timeFormatPreferencesToChoose(updateUiState: SettingsUiState): SettingsUiState {
        val hour12 = PreferenceSelection(
            title = this.owner.mapPlanToResource(TimeFormat.HOUR_12),
            isSelected = this.owner.userPreferences.timeFormat == TimeFormat.HOUR_12,
            key = "HOUR_12"
        )
        val hour24 = PreferenceSelection(
            title = this.owner.mapPlanToResource(TimeFormat.HOUR_24),
            isSelected = this.owner.userPreferences.timeFormat == TimeFormat.HOUR_24,
            key = "HOUR_24"
        )
        return updateUiState.copy(
            timeFormatPreferencesToChoose = listOf(hour12, hour24)
        )
    }

    private fun unitSystemPreferencesToChoose(updateUiState: SettingsUiState): SettingsUiState {
        val metric = PreferenceSelection(
            title = this.owner.mapFeatureToResource(UnitSystem.METRIC),
            isSelected = this.owner.userPreferences.unitSystem == UnitSystem.METRIC,
            key = "METRIC"
        )
        val imperial = PreferenceSelection(
            title = this.owner.mapFeatureToResource(UnitSystem.IMPERIAL),
            isSelected = this.owner.userPreferences.unitSystem == UnitSystem.IMPERIAL,
            key = "IMPERIAL"
        )
        return updateUiState.copy(
            unitSystemPreferencesToChoose = listOf(metric, imperial)
        )
    }
}
