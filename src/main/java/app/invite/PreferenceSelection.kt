/*
 * Holds one selectable option: its label, whether it is chosen, and its value string.
 */
package app.invite

import org.jetbrains.compose.resources.StringResource

data class PreferenceSelection(
    val titleRes: StringResource,
    val isSelected: Boolean,
    val value: String
)
