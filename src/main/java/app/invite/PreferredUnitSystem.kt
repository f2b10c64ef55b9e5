/*
 * Describes the unit system row, with currentValueRes labelling the chosen system.
 */
package app.invite

import org.jetbrains.compose.resources.StringResource

/**
 * None of the three resources has a default, so callers supply all of them.
 */
data class PreferredUnitSystem(
    override val titleRes: StringResource,
    override val subTitleRes: StringResource,
    override val currentValueRes: StringResource
) : SettingsItem()
