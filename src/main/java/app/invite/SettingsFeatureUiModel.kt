/*
 * Holds a feature's display text and a flag saying whether it is unlocked.
 */
package app.invite

data class SettingsFeatureUiModel(
    val text: String,
    val isUnlocked: Boolean
)
