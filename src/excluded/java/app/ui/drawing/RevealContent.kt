/*
 * Composes a box with bottom padding that holds the given content followed by a RevealBox control.
 * The control's click handler is remembered and rebuilt only when the expanded flag, the model or
 * the coroutine scope changes. Node setup runs in a fixed order: start the node, create or reuse
 * it, set the measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package app.ui.drawing

import androidx.compose.ui.Modifier
import app.composable.ComposableLambda
import app.foundation.MeasurePolicies
import app.foundation.withPadding
import app.keys.KeyHashes
import app.node.ComposeNodeFactories
import app.runtime.ComposerUtils
import app.runtime.Remembered
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierMaterializer
import kotlinx.coroutines.CoroutineScope

class RevealContent(
    val padding: Float,
    val content: ComposableLambda,
    val color: Long,
    val expanded: Boolean,
    val state: UserPackageUiModel,
    val scope: CoroutineScope,
) : Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        // changed = 2 gives parametersChanged false and flags 0, while changed = 3 gives true and
        // 1; shouldExecute decides from both.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            val modifier = Modifier.withPadding(bottom = padding)
            val measurePolicy = MeasurePolicies.forBox(Alignments.topStart, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val locals = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
            val factory = ComposeNodeFactories.create

            // emits a box layout node holding the content and the reveal control
            composerImpl.startNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposerUtils.set(measurePolicy, composerImpl, ComposeNodeFactories.setMeasurePolicy)
            ComposerUtils.set(locals, composerImpl, ComposeNodeFactories.setLocals)
            val setKeyHash = ComposeNodeFactories.setKeyHash
            // The key hash is pushed when inserting or when it differs from the remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposerUtils.set(materialized, composerImpl, ComposeNodeFactories.setModifier)

            content.invoke(composerImpl, 0)

            val isExpanded = expanded
            val expandedChanged = composerImpl.changedBoolean(isExpanded)
            val model = state
            val modelChanged = expandedChanged or composerImpl.changed(model)
            val coroutineScope = scope
            val invalid = modelChanged or composerImpl.changedInstance(coroutineScope)
            var onClick = composerImpl.rememberedValue()
            // The handler is rebuilt when any input changed or nothing is remembered yet, so it
            // never keeps an old model or scope.
            if (invalid || onClick == Remembered.Empty) {
                onClick = RevealContentClickHandler(isExpanded, model, coroutineScope)
                composerImpl.updateRememberedValue(onClick)
            }
            // The revealed flag follows the swipe target, not its current value.
            val revealed = (model.swipe.target.value as TransactionPrivacy) == TransactionPrivacy.Revealed
            RevealBox(color, onClick as Function0<*>, revealed, composerImpl, 0)
            // Closes the node opened by startNode after both the content and RevealBox have been
            // emitted.
            composerImpl.endNode(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
