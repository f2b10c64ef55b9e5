/*
 * Saves a chosen unit system in a fixed order: it reads the stored unit, tracks the change from
 * that unit to the new one, persists the new name and then updates the displayed state.
 */
package app.invite

import app.settings.SettingsKeys
import app.formats.UnitSystem
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.SettingCategory
import tr.ralsavex.foundation.managers.analytics.SettingName

class UnitsSaveCoroutine(
    private val viewModel: SettingsViewModel,
    private val unit: UnitSystem
) {
    suspend fun save() {
        // Read before the set call below, since reading afterwards would make the tracked old
        // value equal the new one.
        val existingUnit = viewModel.userPreferencesRepository.getUnitSystem()
        viewModel.analyticsManager.track(
            AnalyticsEvent.SettingsChanged(
                SettingName.UNITS,
                existingUnit.analyticsValue,
                unit.analyticsValue,
                SettingCategory.DISPLAY
            )
        )
        // Stored by enum name under preferredUnitKey; the analytics values are used only in the
        // event.
        viewModel.userPreferencesRepository.set(SettingsKeys.preferredUnitKey, unit.name)
        // Changes only the current value of the PreferredUnitSystem item.
        with(viewModel) {
            // Reached only after the preference write has returned.
            updateState { state ->
                state.copy(settingBundles = state.settingBundles.map { bundle ->
                    (bundle as SettingBundle).copy(settings = bundle.settings.map { setting ->
                        if (setting is PreferredUnitSystem) setting.copy(currentValueRes = unitSystemRes(unit)) else setting
                    })
                })
            }
        }
    }
}
