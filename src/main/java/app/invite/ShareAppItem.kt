/*
 * Describes the share-app settings row, whose title and subtitle resources default to the share
 * texts.
 */
package app.invite

import app.resources.strings.FeedbackUiState
import org.jetbrains.compose.resources.StringResource

/**
 * Only toString is overridden, so equals, hashCode and copy stay generated.
 */
data class ShareAppItem(
    override val titleRes: StringResource = FeedbackUiState.shareAppTitle,
    override val subTitleRes: StringResource = FeedbackUiState.shareAppSubtitle
) : SettingsItem() {
    // Reported under the item's short name.
    override fun toString(): String = "ShareApp(titleRes=$titleRes, subTitleRes=$subTitleRes)"
}
