/*
 * Describes a settings row whose title and subtitle string resources default to the feedback
 * texts, though callers may pass others.
 */
package app.invite

import app.resources.strings.LocationStateHolder
import org.jetbrains.compose.resources.StringResource

/**
 * Only toString is overridden, so equals, hashCode and copy stay generated.
 */
data class FeedbackItem(
    override val titleRes: StringResource = LocationStateHolder.feedbackTitle,
    override val subTitleRes: StringResource = LocationStateHolder.feedbackSubtitle
) : SettingsItem() {
    // Reported under the item's short name.
    override fun toString(): String = "Feedback(titleRes=$titleRes, subTitleRes=$subTitleRes)"
}
