/*
 * Renders one of two composable bodies for a card from a shared config object, picking the body by
 * the integer mode fixed at construction. Each call gets a layout scope, the composer and a change
 * bitmask, and each branch first asks the composer whether it must run; if not, it skips the whole
 * group. The mode 0 branch builds a column layout node step by step and fills it with two text
 * calls, while the other branch emits a single text call. The caller must pass a data object that
 * matches the mode, because each branch casts it to a different state type.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import font.FontFamilies
import font.TextOverflow
import functions.ContentFunction
import graphics.ColorDefaults
import layout.Arrangement
import layout.ColumnKt2
import layout.ModifierKt
import layout.Sizing
import app.flow.LocalTextColors
import app.flow.LocalTypography
import app.flow.MaterialThemeCompat
import app.flow.TextColors
import app.flow.TextField
import node.NodeSetters
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import selmebex.ui.EmptyState
import selmebex.ui.ErrorState
import selmebex.ui.SelmebexConfigs
import style.TextAlignment
import app.ads.ByteUtils
import uicore.Alignments
import uicore.ComposedModifier
import uicore.EmptyModifier
import java.util.Locale

// Card content: type 0 shows a centered title and message column, any other type the retry button label
class SelmebexCardContent(
    val data: SelmebexConfigs,
    val type: Int
) : ContentFunction {
    /**
     * p1 is the receiving scope, p2 the composer and p3 the changed bitmask. Each is cast without
     * a check, so a wrong argument type throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (type) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The 0x11 mask keeps bits 0 and 4. Example: changed = 16 masks to 16, so
                // shouldDraw is false, while changed = 0 masks to 0, so it is true.
                val shouldDraw = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                // Bit 0 of changed is passed in as well. When this returns false, the group is
                // skipped rather than recomposed.
                if (composerImpl.shouldExecute(changed and 1, shouldDraw)) {
                    // The column fills the full width and then gets 24 of padding on every side.
                    val modifier = ModifierKt.padding(Sizing.fillMaxWidth(EmptyModifier.instance, 1f), 24f)
                    val alignment = Alignments.centerHorizontally
                    val measurePolicy = ColumnKt2.columnMeasurePolicy(Arrangement.spacedBy(8f), alignment,
                        composerImpl, 54)
                    val hashCode = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(modifier, composerImpl)
                    val constructor = NodeSetters.constructor
                    // The node steps must keep this order: start the node, create or reuse it, set
                    // its properties, then call end(true) after the texts.
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy)
                    Updater.set(locals, composerImpl, NodeSetters.setCompositionLocals)
                    Updater.setKeyHash(composerImpl, hashCode, NodeSetters.setCompositeKeyHash)
                    Updater.update(composerImpl, NodeSetters.initNode)
                    Updater.set(materialized, composerImpl, NodeSetters.setModifier)

                    // Mode 0 needs data to be an EmptyState, and any other config type throws
                    // here.
                    val state = data as EmptyState
                    val typography = LocalTypography.local
                    // The title gets its style from titleStyle of the typography read through
                    // consume, and every other parameter keeps its default.
                    val titleStyle = (composerImpl.consume(typography) as MaterialThemeCompat).titleStyle
                    TextField.text(state.title, null, 0L, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                        0, null, titleStyle, composerImpl, 0, 0, 130046)
                    val message = state.message
                    val bodyStyle = (composerImpl.consume(typography) as MaterialThemeCompat).bodyStyle
                    // The message differs from the title only in two ways: it uses bodyStyle, and
                    // it takes the secondaryText color from the text-colors local.
                    TextField.text(message, null, (composerImpl.consume(LocalTextColors.local) as TextColors).secondaryText,
                        0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl,
                        0, 0, 130042)
                    // This closes the node started above. Without it, the node group would stay
                    // open.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldDraw = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldDraw)) {
                    // Any mode other than 0 needs an ErrorState. Uppercasing with Locale.ROOT
                    // makes the label independent of the device locale.
                    val label = (data as ErrorState).retryLabel.uppercase(Locale.ROOT)
                    val labelColor = ColorDefaults.fromArgb(0xFF00BFFF)
                    // The label is drawn with the fixed ARGB color, TextOverflow.bold and the font
                    // family. No layout node is opened in this branch, so it needs no end call.
                    TextField.text(label, null, labelColor, 0L, TextOverflow.bold, FontFamilies.family,
                        ByteUtils.sp(1), null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 102236544, 0,
                        261690)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
