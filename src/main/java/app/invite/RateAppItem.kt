/*
 * Describes the rate-app settings row, whose title and subtitle resources default to the rating
 * texts.
 */
package app.invite

import app.resources.strings.FeedbackUiState
import org.jetbrains.compose.resources.StringResource

/**
 * Only toString is overridden, so equals, hashCode and copy stay generated.
 */
data class RateAppItem(
    override val titleRes: StringResource = FeedbackUiState.rateAppTitle,
    override val subTitleRes: StringResource = FeedbackUiState.rateAppSubtitle
) : SettingsItem() {
    // Reported under the item's short name.
    override fun toString(): String = "RateApp(titleRes=$titleRes, subTitleRes=$subTitleRes)"
}
