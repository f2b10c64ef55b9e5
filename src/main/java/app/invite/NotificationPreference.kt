/*
 * Describes the notifications settings row, with isChecked holding the toggle's state.
 */
package app.invite

import app.resources.strings.InviteStrings
import app.resources.strings.NotificationStrings
import org.jetbrains.compose.resources.StringResource

/**
 * The defaults come from two string holders, and isChecked has no default.
 */
data class NotificationPreference(
    override val titleRes: StringResource = InviteStrings.notificationsTitle,
    override val subTitleRes: StringResource = NotificationStrings.notificationsSubtitle,
    val isChecked: Boolean
) : SettingsItem()
