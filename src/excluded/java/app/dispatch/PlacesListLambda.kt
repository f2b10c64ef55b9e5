/*
 * Packs six composable bodies into one Function2<Composer, Int, Unit> object. Each constructor
 * fixes variant and spreads its arguments over five untyped fields, and invoke casts them back per
 * variant. Variants 0, 1 and 2 forward their captures to locationsList, placeEntryRow and
 * placeDetailsContent. Variant 3 emits a box holding content followed by host.b, and variant 4
 * remembers two callbacks built from a picker state and hands them to h0.h1_2.k. Variant 5 lays
 * out a full-width column holding a row and an optional call to h0.t_2.g.
 */
package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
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
import app.details.placeDetailsContent
import app.model.PlaceEntry

/**
 * Composable content block; [variant] selects which of the captured blocks is run.
 */
class PlacesListLambda : Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this, to a value from 0 to 5. The else branch of invoke handles 5.
     */
    private val variant: Int
    /**
     * The five slots change meaning with variant. For example, secondary is an ImageVector in 0, a
     * PlaceEntry in 1, a String in 2, a k0.a0 in 3, an h0.i1_2 in 4 and the trailing content in 5.
     */
    private val secondary: Any?
    private val tertiary: Any?
    private val primary: Any?
    private val subject: Any?
    private val callback: Any?

    constructor(
        icon: ImageVector,
        places: List<PlacesUiModel>,
        modifier: Modifier,
        onPlaceClick: f8.k_2,
        content: (@Composable () -> Unit)?,
        changedFlags: Int,
    ) {
        variant = 0
        secondary = icon
        tertiary = places
        primary = modifier
        subject = onPlaceClick
        callback = content
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Variants 0 to 2 neither read changed nor call shouldExecute. They pass a fixed
                // value through updateChangedFlags along with the captures, and whether to skip is
                // left to the callee.
                locationsList(secondary as ImageVector, tertiary as List<PlacesUiModel>, primary as Modifier, subject as f8.k_2, callback as (@Composable () -> Unit)?, composer, updateChangedFlags(0x30001))
            }
            1 -> {
                placeEntryRow(secondary as PlaceEntry, subject as f8.k_2, primary as Modifier, tertiary as () -> Unit, callback as f8.o_2, composer, updateChangedFlags(385))
            }
            2 -> {
                placeDetailsContent(secondary as String, tertiary as PlaceEntry, primary as () -> Unit, callback as () -> Unit, subject as f8.k_2, composer, updateChangedFlags(1))
            }
            3 -> {
                val modifier = primary as Modifier
                val coordinatesState = secondary as k0.a0
                val content = tertiary as ComposableLambda
                val host = subject as U.d_2
                val onDismiss = callback as () -> Unit
                // As in the other hand-written branches, the body runs unless changed reports
                // unchanged arguments (changed and 3 equal to 2) and the composer is skipping.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is remembered without keys, so the value from coordinatesState is built
                    // on first composition only.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === Composer.Empty) {
                        onPositioned = A.R1_2(coordinatesState, 6)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val boxModifier = X0.y_2.m(modifier, onPositioned as f8.k_2)
                    // Passing true for propagateMinConstraints makes the box hand its minimum
                    // constraints on to its children, unlike the nested boxes of the other lambda
                    // class.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val boxHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // Updater.set itself compares the hash with a remembered copy before applying
                    // it, so this does the same work as the explicit blocks in the other branches.
                    Updater<ComposeUiNode>(composer).set(boxHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
                    // Content is emitted first and host.b second, so anything host.b emits comes
                    // after content inside the same box node.
                    content.invoke(composer, 0)
                    host.b(onDismiss, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val pickerState = secondary as h0.i1_2
                val calendarModel = tertiary as draggable.O_2
                val formatter = primary as h0.s0_2
                val colors = subject as h0.l0_2
                val requester = callback as E0.w_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // These three values are read from pickerState on every run of this branch
                    // rather than remembered.
                    val selectedMillis = pickerState.b()
                    val displayedMillis = (pickerState.e.value as draggable.S_2).e
                    val mode = pickerState.a()
                    // Each composer.changed call compares pickerState against its own slot, so a
                    // new unequal pickerState rebuilds both h0.t0_2 callbacks. The two callbacks
                    // differ only in their second argument, 1 or 2.
                    val selectionChanged = composer.changed(pickerState)
                    var onSelection = composer.rememberedValue()
                    if (selectionChanged || onSelection === Composer.Empty) {
                        onSelection = h0.t0_2(pickerState, 1)
                        composer.updateRememberedValue(onSelection)
                    }
                    val selectionCallback = onSelection as f8.k_2
                    val displayChanged = composer.changed(pickerState)
                    var onDisplayed = composer.rememberedValue()
                    if (displayChanged || onDisplayed === Composer.Empty) {
                        onDisplayed = h0.t0_2(pickerState, 2)
                        composer.updateRememberedValue(onDisplayed)
                    }
                    // The pickerState.a field passed here is separate from the pickerState.a()
                    // call used above for mode.
                    h0.h1_2.k(selectedMillis, displayedMillis, mode, selectionCallback, onDisplayed as f8.k_2, calendarModel, pickerState.a, formatter, pickerState.d.value as app.flow.U3_2, colors, requester, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In the five-argument constructor, styledContent is stored in callback and
                // trailingContent in secondary, so these casts follow that layout.
                val styledContent = callback as (@Composable () -> Unit)?
                val trailingContent = secondary as (@Composable () -> Unit)?
                val bottomContent = tertiary as (@Composable () -> Unit)?
                val colors = primary as h0.l0_2
                val textStyle = subject as k1.S_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnModifier = Modifier.fillMaxWidth(1.0f)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // The arrangement follows which slots are filled. Styled and trailing content
                    // together give SpaceBetween, and styled content alone gives Start. Trailing
                    // content alone, or neither, gives End, so a lone trailing block sits at the
                    // end edge.
                    val arrangement = if (styledContent != null && trailingContent != null) Arrangement.SpaceBetween
                        else if (styledContent != null) Arrangement.Start else Arrangement.End
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    if (styledContent != null) {
                        // Both branches open a replace group with its own key, the empty branch
                        // included. Flipping styledContent between null and non-null then swaps
                        // the group's content instead of reusing mismatched slots, and the start
                        // and end calls stay balanced.
                        composer.startReplaceGroup(-516028300)
                        // StyledContent is not invoked here. It is wrapped by h0.b_2 and s0.d_2.d,
                        // and the result is passed with textStyle to app.flow.Z4_2.a.
                        app.flow.Z4_2.a(textStyle, s0.d_2.d(-738208900, h0.b_2(styledContent, 3), composer), composer, 48)
                    } else {
                        composer.startReplaceGroup(-580866598)
                    }
                    composer.endReplaceGroup()
                    if (trailingContent == null) {
                        composer.startReplaceGroup(-515799087)
                    } else {
                        composer.startReplaceGroup(260455984)
                        // TrailingContent is invoked directly as the row's last child, with flags
                        // 0.
                        trailingContent.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // This closes the row node, so what follows is a sibling of the row inside the
                    // column. BottomContent takes part in this branch only through the null test
                    // below.
                    composer.endNode()
                    // A divider is shown below the row when any content is present
                    if (bottomContent == null && styledContent == null && trailingContent == null) {
                        composer.startReplaceGroup(-315631882)
                    } else {
                        composer.startReplaceGroup(-250360576)
                        // Colors.x is the only part of colors this branch reads.
                        h0.t_2.g(null, 0.0f, colors.x, composer, 0, 3)
                    }
                    composer.endReplaceGroup()
                    // This closes the column node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    constructor(modifier: Modifier, coordinatesState: k0.a0, content: ComposableLambda, host: U.d_2, onDismiss: () -> Unit) {
        variant = 3
        primary = modifier
        secondary = coordinatesState
        tertiary = content
        subject = host
        callback = onDismiss
    }

    constructor(pickerState: h0.i1_2, calendarModel: draggable.O_2, formatter: h0.s0_2, colors: h0.l0_2, requester: E0.w_2) {
        variant = 4
        secondary = pickerState
        tertiary = calendarModel
        primary = formatter
        subject = colors
        callback = requester
    }

    /**
     * This sets variant 2. OnFirstAction goes into primary and onSecondAction into callback,
     * matching the argument order of the placeDetailsContent call.
     */
    constructor(title: String, entry: PlaceEntry, onFirstAction: () -> Unit, onSecondAction: () -> Unit, onValueChange: f8.k_2, changedFlags: Int) {
        variant = 2
        secondary = title
        tertiary = entry
        primary = onFirstAction
        callback = onSecondAction
        subject = onValueChange
    }

    constructor(
        styledContent: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        bottomContent: (@Composable () -> Unit)?,
        colors: h0.l0_2,
        textStyle: k1.S_2,
    ) {
        variant = 5
        callback = styledContent
        secondary = trailingContent
        tertiary = bottomContent
        primary = colors
        subject = textStyle
    }

    /**
     * This sets variant 1. The matching branch casts tertiary to the click callback and callback
     * to f8.o_2.
     */
    constructor(entry: PlaceEntry, onValueChange: f8.k_2, modifier: Modifier, onClick: () -> Unit, content: f8.o_2, changedFlags: Int) {
        variant = 1
        secondary = entry
        subject = onValueChange
        primary = modifier
        tertiary = onClick
        callback = content
    }
}
