package ui.text.legacy

import platform.TextInputSessions

/**
 * Runs the platform text input session for [modifierNode]; it never returns normally.
 */
class TextInputCollector(
    private val modifierNode: LegacyTextInputNode,
    private val inputState: TextInputState
) {
    /**
     * Typed Nothing, so it ends only by throwing.
     */
    suspend fun collect(): Nothing = TextInputSessions.runSession(modifierNode, inputState)
}
