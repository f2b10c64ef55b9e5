/*
 * Modifier element that builds a LegacyTextInputNode from its three values and, on update, moves
 * an existing node over to new values after detaching it from its old service adapter. equals and
 * hashCode cover exactly those three values.
 */
package ui.text.legacy

import diagnostics.logError
import modifier.ModifierNode
import node.ModifierElement
import selection.TextFieldSelectionManager
import textfield.LegacyTextFieldState

/**
 * Modifier element that creates and updates a [LegacyTextInputNode].
 */
internal class LegacyTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierElement() {

    override fun create(): ModifierNode = LegacyTextInputNode(
            serviceAdapter,
            legacyTextFieldState,
            textFieldSelectionManager
    )

    override fun update(modifierNode: ModifierNode) {
        // The cast assumes update only receives nodes that create produced.
        val node = modifierNode as LegacyTextInputNode

        // node.serviceAdapter still holds the old adapter here, so input is stopped and the node
        // is unregistered from it before the field is replaced.
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterNode(node)
        }

        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            // A node already held by the new adapter is only logged and then overwritten, so the
            // node attached last wins.
            if (serviceAdapter.textInputModifierNode != null) {
                logError("Expected textInputModifierNode to be null")
            }
            serviceAdapter.textInputModifierNode = node
        }
        // The state and the selection manager are replaced whether or not the node is attached.
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifier) return false
        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the usual 31 multiplier, so
        // equal elements get equal hashes.
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
