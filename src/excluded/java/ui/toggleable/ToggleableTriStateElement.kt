/*
 * Modifier element that builds a ToggleableTriStateNode from a three-way ToggleableState,
 * interaction source, indication, enabled flag, required role and click callback. When the element
 * changes, update copies the values into the existing node. Compose skips update whenever a new
 * element equals the old one, so equals and hashCode must agree field by field.
 */
package ui.toggleable

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/**
 * Clickable element using the [ToggleableTriStateNode].
 */
private class ToggleableTriStateElement(
    private val state: ToggleableState,
    private val interactionSource: MutableInteractionSource?,
    private val indication: IndicationNodeFactory?,
    private val enabled: Boolean,
    private val role: Role,
    private val onClick: () -> Unit
) : ModifierNodeElement<ToggleableTriStateNode>() {
    override fun create() = ToggleableTriStateNode(
        state = state,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick
    )

    override fun update(node: ToggleableTriStateNode) {
        // The state is compared with the enum's equality. Only a real change, such as Off to
        // Indeterminate, invalidates semantics.
        if (node.state != state) {
            node.state = state
            node.invalidateSemantics()
        }
        // As in the other toggle elements, the third and fifth arguments are always false and
        // null.
        node.update(interactionSource, indication, false, enabled, null, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other == null || ToggleableTriStateElement::class != other::class) return false
        other as ToggleableTriStateElement
        // onClick uses identity comparison, so an unremembered lambda makes every recomposition
        // run update.
        return state == other.state &&
            interactionSource == other.interactionSource &&
            indication == other.indication &&
            enabled == other.enabled &&
            role == other.role &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        // The hash starts from the state enum's hash, then folds each field in equals order with
        // factor 31. A null interactionSource or indication contributes 0.
        var result = state.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        // constant flag, always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
