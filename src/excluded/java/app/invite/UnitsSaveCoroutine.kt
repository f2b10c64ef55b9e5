package app.invite

import app.settings.SettingsKeys
import formats.UnitSystem
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class UnitsSaveCoroutine(
    private val viewModel: PremiumViewModel,
    private val unit: UnitSystem
) {
    suspend fun save() {
        // The current value is read before the write so the event records both the old and the new
        // unit.
        val existingUnit = viewModel.userPreferences.getUnitSystem()
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.UNITS,
                existingUnit.analyticsValue,
                unit.analyticsValue,
                SettingCategory.DISPLAY
            )
        )
        // The enum name is stored, not analyticsValue.
        viewModel.userPreferences.set(SettingsKeys.preferredUnitKey, unit.name)
        // Kind 1 changes only the current value of the PreferredUnitSystem item.
        viewModel.notifyUiState(
            viewModel,
            SettingsActionHandler(viewModel, 1, unit)
        )
    }
}
