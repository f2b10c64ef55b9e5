package app.core

import drag.DragPhase
import drag.DragResult
import drag.DragRules
import drag.DragScope
import kotlin.jvm.internal.Ref

/**
 * Resolves main-pass and final-pass snapshots until every result is selectable,
 * a result is pinned or outside the bounds, or the snapshot kind is 2 (which
 * also sets [flagRef]). Each round either moves [selectedRef] and
 * [candidateRef] to the first selected result, or stores in [candidateRef]
 * the result that matches the current selection.
 */
suspend fun DragScope.SelectionLoop(
    flagRef: Ref.BooleanRef,
    selectedRef: Ref.ObjectRef<DragResult>,
    candidateRef: Ref.ObjectRef<DragResult?>,
) {
    // finished is checked only at the top, so each round still resolves both passes and updates
    // the refs after a stop condition is met.
    var finished = false
    while (!finished) {
        val cursor = resolve(DragPhase.Main)
        if (cursor.results.all { DragRules.isSelectable(it) }) {
            finished = true
        }
        if (cursor.results.any { drag -> drag.isPinned() ||
                DragRules.overlaps(drag, this@SelectionLoop.state.anchor, this@SelectionLoop.viewport()) }) {
            finished = true
        }
        // Kind 2 is the only exit that sets flagRef.
        if (cursor.kind == 2) {
            flagRef.element = true
            finished = true
        }
        val finalSnapshot = resolve(DragPhase.Final)
        if (finalSnapshot.results.any { it.isPinned() }) {
            finished = true
        }
        if (SelmebexViewModel.sameSelection(cursor, selectedRef.element.result)) {
            val first = cursor.results.firstOrNull { it.selected }
            // With no selected result, the loop stops and leaves selectedRef and candidateRef as
            // they were.
            if (first == null) {
                finished = true
            } else {
                selectedRef.element = first
                candidateRef.element = first
            }
        } else {
            // candidateRef becomes null when no result has the same target.
            candidateRef.element = cursor.results.firstOrNull {
                DragRules.sameTarget(
                    it.result,
                    selectedRef.element.result,
                )
            }
        }
    }
}
