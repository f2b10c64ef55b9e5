/*
 * Modifier element that builds a ToggleableNode from a checked flag, interaction source,
 * indication, enabled flag, optional role and click callback, and later moves new values into the
 * existing node. Compose skips update when the new element equals the old one, so equals and
 * hashCode must cover the same fields.
 */
package ui.toggleable

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role

/**
 * Clickable element using the [ToggleableNode].
 */
private class ToggleableElement(
    private val checked: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indication: IndicationNodeFactory?,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: () -> Unit
) : ModifierNodeElement<ToggleableNode>() {
    override fun create() = ToggleableNode(
        checked = checked,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick
    )

    override fun update(node: ToggleableNode) {
        // Semantics are invalidated only when checked really changes, so recompositions that leave
        // it unchanged don't force a semantics rebuild.
        if (node.checked != checked) {
            node.checked = checked
            node.invalidateSemantics()
        }
        // The third and fifth arguments are fixed at false and null on every update, whatever this
        // element holds.
        node.update(interactionSource, indication, false, enabled, null, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || ToggleableElement::class != other::class) return false
        other as ToggleableElement
        // onClick is compared by reference, so a fresh lambda instance on each recomposition makes
        // the elements unequal and triggers update.
        return checked == other.checked &&
            interactionSource == other.interactionSource &&
            indication == other.indication &&
            enabled == other.enabled &&
            role == other.role &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        // Fields fold in the same order equals checks them, using the usual 31 multiplier. For
        // example, checked = true starts the result at 1231. A null interactionSource, indication
        // or role each adds 0.
        var result = checked.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        // constant flag, always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
