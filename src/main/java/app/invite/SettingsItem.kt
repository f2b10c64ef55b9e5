package app.invite

import org.jetbrains.compose.resources.StringResource

/**
 * A row of the settings list: its title and subtitle texts, and for the rows that show a chosen
 * value (time format, unit system, user type) the text of that value.
 */
sealed class SettingsItem {
    abstract val titleRes: StringResource
    abstract val subTitleRes: StringResource
    open val currentValueRes: StringResource? = null
}
