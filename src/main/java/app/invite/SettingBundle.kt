/*
 * Groups settings rows under one section title, keeping them in list order.
 */
package app.invite

import org.jetbrains.compose.resources.StringResource

data class SettingBundle(
    val bundleTitleRes: StringResource,
    val settings: List<SettingsItem>
)
