/*
 * Composable callable that lays out a draggable front layer and a bottom-aligned message host. It
 * computes the height the front layer takes when revealed and stores it in a FloatRef that the
 * BackLayerAnchors object built here receives. It then adds nested scroll, anchors, vertical
 * dragging and semantics to the front surface, in that order. The layer and drag state objects are
 * passed in, so this class keeps no state of its own beyond its constructor values.
 */
package app.ui.drawing

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.anchors.BackLayerAnchors
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

class SelmebexDialLayout(
    val headerHeight: Float,
    val stickyFrontLayer: Boolean,
    val gesturesEnabled: Boolean,
    val state: LayerState,
    val dragState: AnchorDragState,
    val scope: CoroutineScope,
    val frontLayerShape: Shape,
    val frontLayerColor: Color,
    val frontLayerContentColor: Color,
    val frontLayerElevation: Dp,
    val revealedPadding: Dp,
    val peekHeight: Float,
    val scrimAlpha: Float,
    val frontLayer: @Composable () -> Unit,
    val scrimColor: Color,
    val messageHost: @Composable (MessageHostState) -> Unit
) {

    @Composable
    operator fun invoke(constraints: Constraints, backLayerHeight: Float) {
        // Shared with the anchor calculation, which reads it later
        val revealedHeight = Ref.FloatRef()
        // The revealed height starts as the full available height minus the header; maxHeight 800
        // and headerHeight 56 give 744.
        revealedHeight.element = constraints.maxHeight - headerHeight
        // A sticky front layer is limited to the back layer's height: with a back layer of 300,
        // the 744 above becomes 300.
        if (stickyFrontLayer) {
            revealedHeight.element = min(revealedHeight.element, backLayerHeight)
        }
        // Without gestures no nested scroll connection is attached, so nested scrolling in child
        // content cannot move the layer.
        val nestedScroll = if (gesturesEnabled) {
            Modifier.nestedScroll(state.nestedScrollConnection, null)
        } else {
            Modifier
        }
        val anchored = nestedScroll.then(
            AnchorsElement(dragState, BackLayerAnchors(peekHeight, state, revealedHeight))
        )
        // startDragImmediately is true while the drag state has a non-null pending target, so a
        // touch then starts dragging at once instead of waiting for touch slop.
        val draggableModifier = anchored.draggable(
            state = dragState.draggableState,
            orientation = Orientation.Vertical,
            enabled = gesturesEnabled,
            startDragImmediately = dragState.pendingTarget != null,
            onDragStopped = SettleOnDragStop(dragState)
        )
        // The semantics block is remembered per state and scope, so it is rebuilt only when one of
        // them changes.
        val semanticsBlock = remember(state, scope) { LayerSemantics(state, 0, scope) }
        val frontModifier = draggableModifier.semantics(mergeDescendants = false, properties = semanticsBlock)
        LayerSurface(
            modifier = frontModifier,
            shape = frontLayerShape,
            color = frontLayerColor,
            contentColor = frontLayerContentColor,
            elevation = frontLayerElevation,
            content = {
                FrontLayer(scrimAlpha, frontLayer, scrimColor, gesturesEnabled, state, scope)
            }
        )
        Box(
            Modifier.padding(
                bottom = if (state.isRevealed && revealedHeight.element == constraints.maxHeight - headerHeight) {
                    revealedPadding
                } else {
                    0.dp
                }
            ),
            contentAlignment = Alignment.BottomCenter
        ) {
            messageHost(state.hostState)
        }
    }
}
