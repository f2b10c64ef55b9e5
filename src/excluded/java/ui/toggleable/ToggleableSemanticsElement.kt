/*
 * Modifier element that builds a ToggleableSemanticsNode from a checked flag, interaction source,
 * enabled flag, required role and value-change callback. It has no indication, and its hash leaves
 * that slot as a bare multiply. Equality decides whether Compose calls update on the existing
 * node.
 */
package ui.toggleable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role

/**
 * semantics element for toggleable.
 */
private class ToggleableSemanticsElement(
    private val checked: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val enabled: Boolean,
    private val role: Role,
    private val onValueChange: (Boolean) -> Unit
) : ModifierNodeElement<ToggleableSemanticsNode>() {
    override fun create() = ToggleableSemanticsNode(
        checked = checked,
        interactionSource = interactionSource,
        enabled = enabled,
        role = role,
        onValueChange = onValueChange
    )

    override fun update(node: ToggleableSemanticsNode) {
        // Semantics are invalidated only on an actual change of checked, keeping unchanged
        // recompositions cheap.
        if (node.checked != checked) {
            node.checked = checked
            node.invalidateSemantics()
        }
        // The callback is stored straight on the node. update then receives the node's own onClick
        // rather than a lambda from this element, and null for the indication.
        node.onValueChange = onValueChange
        node.update(interactionSource, null, false, enabled, null, role, node.onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || ToggleableSemanticsElement::class != other::class) return false
        other as ToggleableSemanticsElement
        // onValueChange is compared by identity, so passing a new lambda each recomposition always
        // counts as a change.
        return checked == other.checked &&
            interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            role == other.role &&
            onValueChange === other.onValueChange
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + interactionSource.hashCode()
        // no indication here, it hashes as 0
        result = 31 * result
        // constant flag, always false
        result = 31 * result + false.hashCode()
        // Both booleans and the role feed the hash. The role is non-null here, so it needs no null
        // fallback.
        result = 31 * result + enabled.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + onValueChange.hashCode()
        return result
    }
}
