/*
 * When invoked, reads the source's lifecycle holder, returns early if either is null, and collects
 * the holder's flow into a BranchCollector built with case 14 and the handler.
 */
package app.location2

import B3.MarkerSource
import E9.BranchCollector
import androidx.lifecycle.X_2
import app.flow2.p0_2

class LocationFlowCollector(
    private val source: MarkerSource?,
    private val handler: LocationSelectionViewModel
) : suspend (t8.w_2) -> Unit {

    override suspend fun invoke(scope: t8.w_2) {
        val source = this.source ?: return
        val holder = source.lifecycle.value as X_2? ?: return
        val e = holder.a()
        val ref = BranchCollector(source, 14, handler)
        // The underlying state flow never completes, so collection lasts until cancellation.
        (e.D as p0_2).collect(ref)
    }
}
