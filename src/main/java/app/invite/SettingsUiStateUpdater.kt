/*
 * Rebuilds one part of a SettingsUiState from the owning view model's stored preferences, billing
 * access and current state. The kind code given at construction fixes which field invoke
 * regenerates, and every branch returns a copy of its input with only that field replaced. Option
 * lists pair a display label with a selection flag and the enum constant's name as value. The
 * bundle branch builds grouped rows for the main settings list.
 */
package app.invite

import app.advice.UserType
import app.billing.WeatherDataProduct
import app.formats.TimeFormat
import app.formats.UnitSystem
import app.resources.strings.FeedbackUiState
import app.resources.strings.LocationStateHolder
import app.resources.strings.ShareStrings

/**
 * Kind 0 rebuilds the bundles, 1 the user type options, 2 the time format options, and any other
 * value the unit system options. Preferences are read again on each call and are not cached.
 */
class SettingsUiStateUpdater(private val owner: SettingsViewModel, private val kind: Int) : (SettingsUiState) -> SettingsUiState {

    override fun invoke(value: SettingsUiState): SettingsUiState {
        return when (kind) {
            0 -> settingBundles(value)
            1 -> userTypeToChoose(value)
            2 -> timeFormatPreferencesToChoose(value)
            else -> unitSystemPreferencesToChoose(value)
        }
    }

    private fun userTypeToChoose(updateUiState: SettingsUiState): SettingsUiState {
        // If no user type is stored, getStoredEnum returns null and neither option is marked
        // selected.
        val fisher = PreferenceSelection(
            titleRes = LocationStateHolder.fisherLabel(),
            isSelected = this.owner.userPreferencesRepository.getStoredEnum() == UserType.FISHER,
            value = "FISHER"
        )
        val hunter = PreferenceSelection(
            titleRes = LocationStateHolder.hunterLabel(),
            isSelected = this.owner.userPreferencesRepository.getStoredEnum() == UserType.HUNTER,
            value = "HUNTER"
        )
        return updateUiState.copy(
            userTypeToChoose = listOf(fisher, hunter)
        )
    }

    /**
     * Builds the first bundle's rows in order, then pairs them with a fixed second bundle.
     */
    private fun settingBundles(updateUiState: SettingsUiState): SettingsUiState {
        val title = FeedbackUiState.title.value
        val settingBundleItems = buildList {
            // The notification flag comes from the owner's current state in uiStateHolder, not
            // from updateUiState, so the two can differ.
            val isNotificationPermissionGranted =
                owner.uiStateHolder.currentState.isNotificationPermissionGranted
            add(NotificationPreference(isChecked = isNotificationPermissionGranted))
            val userPreferences = owner.userPreferencesRepository
            val selectedTimeFormat = owner.timeFormatRes(userPreferences.getTimeFormat())
            val timeFormatTitle = ShareStrings.timeFormatTitle.value
            val timeFormatSubtitle = ShareStrings.timeFormatSubtitle.value
            add(PreferredTimeFormat(
                titleRes = timeFormatTitle,
                subTitleRes = timeFormatSubtitle,
                currentValueRes = selectedTimeFormat
            ))
            // The unit system row appears only when billing grants access to WeatherDataProduct.
            if (owner.billingManager.hasFeatureAccess(WeatherDataProduct.INSTANCE)) {
                val selectedUnitSystem = owner.unitSystemRes(userPreferences.getUnitSystem())
                val unitSystemTitle = ShareStrings.unitSystemTitle.value
                val unitSystemSubtitle = ShareStrings.unitSystemSubtitle.value
                add(PreferredUnitSystem(
                    titleRes = unitSystemTitle,
                    subTitleRes = unitSystemSubtitle,
                    currentValueRes = selectedUnitSystem
                ))
            }
            val storedEnum = userPreferences.getStoredEnum()
            // With no stored user type there is no user type row. For example, a user without that
            // access and with no type stored gets two rows: notification and time format.
            if (storedEnum != null) {
                val selectedUserType = when (storedEnum) {
                    UserType.FISHER -> LocationStateHolder.fisherLabel()
                    UserType.HUNTER -> LocationStateHolder.hunterLabel()
                }
                val userTypeTitle = ShareStrings.userTypeTitle.value
                val userTypeSubtitle = ShareStrings.userTypeSubtitle.value
                add(SelectedUserType(
                    titleRes = userTypeTitle,
                    subTitleRes = userTypeSubtitle,
                    currentValueRes = selectedUserType
                ))
            }
        }
        val subtitle = FeedbackUiState.subtitle.value
        val rateAppItem = RateAppItem()
        val feedbackItem = FeedbackItem()
        val shareAppItem = ShareAppItem()
        val settingBundles = listOf(
            SettingBundle(
                bundleTitleRes = title,
                settings = settingBundleItems
            ),
            SettingBundle(
                bundleTitleRes = subtitle,
                settings = listOf(rateAppItem, feedbackItem, shareAppItem)
            ),
            // The third bundle slot is always empty.
            null
        )
        // filterNotNull drops the null slot, so the result always holds exactly two bundles, and
        // the second is always rate, feedback and share.
        return updateUiState.copy(
            settingBundles = settingBundles.filterNotNull()
        )
    }

    private fun timeFormatPreferencesToChoose(updateUiState: SettingsUiState): SettingsUiState {
        // The value string is the enum constant's name, HOUR_12 or HOUR_24, and isSelected
        // compares each option to the stored time format.
        val hour12 = PreferenceSelection(
            titleRes = this.owner.timeFormatRes(TimeFormat.HOUR_12),
            isSelected = this.owner.userPreferencesRepository.getTimeFormat() == TimeFormat.HOUR_12,
            value = "HOUR_12"
        )
        val hour24 = PreferenceSelection(
            titleRes = this.owner.timeFormatRes(TimeFormat.HOUR_24),
            isSelected = this.owner.userPreferencesRepository.getTimeFormat() == TimeFormat.HOUR_24,
            value = "HOUR_24"
        )
        return updateUiState.copy(
            timeFormatPreferencesToChoose = listOf(hour12, hour24)
        )
    }

    private fun unitSystemPreferencesToChoose(updateUiState: SettingsUiState): SettingsUiState {
        // This has the same shape as the time format list: labels come from owner.unitSystemRes
        // and the stored unit system marks the selected option.
        val metric = PreferenceSelection(
            titleRes = this.owner.unitSystemRes(UnitSystem.METRIC),
            isSelected = this.owner.userPreferencesRepository.getUnitSystem() == UnitSystem.METRIC,
            value = "METRIC"
        )
        val imperial = PreferenceSelection(
            titleRes = this.owner.unitSystemRes(UnitSystem.IMPERIAL),
            isSelected = this.owner.userPreferencesRepository.getUnitSystem() == UnitSystem.IMPERIAL,
            value = "IMPERIAL"
        )
        return updateUiState.copy(
            unitSystemPreferencesToChoose = listOf(metric, imperial)
        )
    }
}
