/*
 * Packs three composable bodies into one Function2<Composer, Int, Unit> object. Each constructor
 * fixes variant and spreads its arguments over six untyped fields, and invoke casts those fields
 * back to the types that variant expects. Variant 0 forwards its captures to highlightedLabelRow.
 * Variant 1 emits two nested layout nodes by hand, putting the inner one in a movable group keyed
 * by keyState and running content inside it. Variant 2 remembers an ActionClickLambda and passes
 * it with ActionComposables.buttonContent to app.flow.O1_2.b.
 */
package app.dispatch

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.actions.ActionClickLambda
import app.actions.ActionComposables
import app.handlers.ActionHandler
import app.targets.ActionTarget
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content block; [variant] selects which of the captured blocks is run.
 */
class PlacesContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 or 1 falls into the
     * else branch of invoke, which expects the variant 2 field layout.
     */
    private val variant: Int
    /**
     * The six slots are shared across variants, so their types depend on variant. For example,
     * subject holds a Modifier in variant 0, a k0.a0 in variant 1 and a CoroutineScope in variant
     * 2.
     */
    private val subject: Any?
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val callback: Function<*>?
    private val extra: Any?

    constructor(
        modifier: Modifier,
        icon: ImageVector,
        label: String,
        secondaryLabel: String,
        onClick: (() -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        changedFlags: Int,
    ) {
        variant = 0
        subject = modifier
        primary = icon
        secondary = label
        tertiary = secondaryLabel
        callback = onClick
        extra = trailingContent
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The incoming changed value is not forwarded. updateChangedFlags receives the
                // fixed value 1, whose low bit is the bit the other branches pass to shouldExecute
                // as the force flag.
                highlightedLabelRow(subject as Modifier, primary as ImageVector, secondary as String, tertiary as String, callback as (() -> Unit)?, extra as (@Composable () -> Unit)?, composer, updateChangedFlags(1))
            }
            1 -> {
                val coordinatesState = subject as k0.a0
                val firstState = primary as w.z0_2
                val secondState = secondary as w.z0_2
                val keyState = tertiary as k0.d1_2
                val content = callback as ComposableLambda
                val receiver = extra as h0.j5_2
                // The body runs unless changed reports unchanged arguments (changed and 3 equal to
                // 2) and the composer is skipping. For example, changed = 2 may skip, while 0 or 3
                // always runs, and a skip jumps over the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is remembered without keys, so the value built from coordinatesState is
                    // created on first composition only and reused after that.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === Composer.Empty) {
                        onPositioned = A.R1_2(coordinatesState, 10)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val outerModifier = X0.y_2.m(Modifier, onPositioned as f8.k_2)
                    val outerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val outerHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = composer.materializeModifier(outerModifier)
                    // While inserting, a new ComposeUiNode is created; otherwise the node already
                    // at this position is reused. The Updater calls below must follow so that they
                    // target that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The composite key hash is kept in a slot and applied to the node only on
                    // insert or when it differs from the stored copy.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        composer.updateRememberedValue(outerHash)
                        composer.apply(outerHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(outerMaterialized, ComposeUiNode.SetModifier)
                    // Inner box is keyed by the current value of keyState
                    composer.startMovableGroup(-1350495383, (keyState.value as Number).toInt())
                    // The movable group opened above takes its key from keyState.value, so a
                    // change such as 3 to 4 makes the inner box a new group with a fresh node and
                    // a fresh layerBlock. Within the group, layerBlock is rebuilt when either
                    // state is unequal to its last value. The operator is or rather than ||, so
                    // both changed calls run and each keeps its own slot current.
                    val statesChanged = composer.changed(firstState) or composer.changed(secondState)
                    var layerBlock = composer.rememberedValue()
                    if (statesChanged || layerBlock === Composer.Empty) {
                        layerBlock = app.flow.E3_2(firstState, secondState, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val innerModifier = G0.D_2.t(Modifier, layerBlock as f8.k_2)
                    val innerPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val innerHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materializeModifier(innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        composer.updateRememberedValue(innerHash)
                        composer.apply(innerHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, ComposeUiNode.SetModifier)
                    content.invoke(receiver, composer, 6)
                    // These close in reverse order of opening: inner node, movable group, outer
                    // node. Any other order would unbalance the composer's groups.
                    composer.endNode()
                    composer.endMovableGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = subject as CoroutineScope
                val handler = primary as ActionHandler
                val onDone = callback as () -> Unit
                val target = secondary as ActionTarget
                val firstState = tertiary as k0.a0
                val secondState = extra as k0.a0
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click lambda is rebuilt when scope or handler is a different instance
                    // (changedInstance compares identity) or when onDone or target is unequal. The
                    // two k0.a0 states are not checked, so the cached lambda keeps the instances
                    // it was built with.
                    val invalid = composer.changedInstance(scope) or composer.changedInstance(handler) or composer.changed(onDone) or composer.changed(target)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val click = ActionClickLambda(scope, handler, onDone, target, firstState, secondState, 0)
                        composer.updateRememberedValue(click)
                        onClick = click
                    }
                    app.flow.O1_2.b(onClick as () -> Unit, null, null, 0L, 0L, null, ActionComposables.buttonContent, composer, 12582912, 126)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    constructor(
        coordinatesState: k0.a0,
        firstState: w.z0_2,
        secondState: w.z0_2,
        keyState: k0.d1_2,
        content: ComposableLambda,
        receiver: h0.j5_2,
    ) {
        variant = 1
        subject = coordinatesState
        primary = firstState
        secondary = secondState
        tertiary = keyState
        callback = content
        extra = receiver
    }

    /**
     * Target goes into secondary and the two states go into tertiary and extra, matching the casts
     * in the else branch.
     */
    constructor(
        scope: CoroutineScope,
        handler: ActionHandler,
        onDone: () -> Unit,
        target: ActionTarget,
        firstState: k0.a0,
        secondState: k0.a0,
    ) {
        variant = 2
        subject = scope
        primary = handler
        callback = onDone
        secondary = target
        tertiary = firstState
        extra = secondState
    }
}
