/*
 * Implements one Flow whose collect chooses its behaviour by the integer kind. Kinds 0 to 7
 * collect the single source through a BranchCollector built from the downstream collector and arg.
 * Any other kind combines an array of sources and passes each array of latest values to arg as a
 * suspending transform. The casts in collect hold only when kind matches how source and arg were
 * built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.internal.AbortFlowException

class MappedFlow(
    private val source: Any,
    private val arg: Any?,
    private val kind: Int
) : Flow<Any?> {

    /**
     * Builds kind 1, storing the two-argument transform in arg.
     */
    constructor(transform: (Any?, Any?) -> Any?, source: Flow<Any?>) : this(source, transform, 1)

    constructor(sources: Array<Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?) : this(sources, transform, 8)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(BranchCollector(collector, 0, arg))
            1 -> (source as Flow<Any?>).collect(BranchCollector(collector, arg as (Any?, Any?) -> Any?))
            2 -> (source as Flow<Any?>).collect(BranchCollector(collector, 3, arg))
            3 -> (source as Flow<Any?>).collect(BranchCollector(collector, 4, arg))
            4 -> (source as Flow<Any?>).collect(BranchCollector(collector, 6, arg))
            5 -> (source as Flow<Any?>).collect(BranchCollector(collector, 13, arg))
            6 -> {
                // The collector aborts the upstream itself once it needs no more values
                val whileCollector = BranchCollector(arg, collector, 17)
                try {
                    (source as Flow<Any?>).collect(whileCollector)
                } catch (error: AbortFlowException) {
                    // An abort raised by some other collector belongs to an outer operator, so it
                    // is rethrown.
                    if (error.owner !== whileCollector) throw error
                    // Still throws if the coroutine was cancelled, so a cancellation is not taken
                    // for a normal stop.
                    currentCoroutineContext().ensureActive()
                }
            }
            7 -> (source as Flow<Any?>).collect(BranchCollector(collector, 18, arg))
            else -> combine(*(source as Array<Flow<Any?>>)) { values ->
                (arg as suspend (Array<Any?>) -> Any?)(values)
            }.collect(collector)
        }
    }
}
