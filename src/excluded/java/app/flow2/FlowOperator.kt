/*
 * Implements one Flow type whose collect behaviour depends on the integer kind that each
 * constructor fixes. Kinds 0 to 2 run the stored transform around collection of upstream: before
 * it, after a failure, or in a loop that decides whether to collect again. Higher kinds pass
 * upstream a collector that wraps the downstream one together with the transform. The transform is
 * stored as Any and cast back in collect, so kind and transform type must match.
 */
package app.flow2

import app.navigation.FlowCollectorWrapper
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowOperator : Flow<Any?> {
    // 0: start action before upstream, 1: upstream failure handler, 2: retry predicate,
    // 3..5: upstream collected through a wrapping collector
    val kind: Int
    val transform: Any
    val upstream: Flow<Any?>

    constructor(transform: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) {
        kind = 0
        this.transform = transform
        this.upstream = upstream
    }

    constructor(upstream: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Throwable) -> Unit) {
        kind = 1
        this.upstream = upstream
        this.transform = transform
    }

    constructor(upstream: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean) {
        kind = 2
        this.upstream = upstream
        this.transform = transform
    }

    /**
     * Used for kinds 3 and above. Any kind above 4 reaches the else branch in collect. A kind from
     * 0 to 2 would make collect cast this Function2 to a different lambda type.
     */
    constructor(upstream: Flow<Any?>, transform: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // The start action emits through a SafeCollector bound to the current coroutine
                // context. The finally block releases it even if the action throws, and upstream
                // is collected only after the action returns normally.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (transform as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            1 -> {
                // Collection of upstream into collector goes through tryCatchIntrinsic, which
                // yields a nullable Throwable. The handler runs only when that cause is non-null.
                val cause = suspendCoroutineUninterceptedOrReturn<Throwable?> { tryCatchIntrinsic(it, upstream, collector) }
                if (cause != null) {
                    (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, cause)
                }
            }
            2 -> {
                var retries = 0L
                while (true) {
                    // Each pass collects upstream again from the start, and a null cause ends the
                    // loop. When the predicate returns false, the caught cause is rethrown.
                    // Otherwise retries grows, so the first call sees 0, the second 1, and so on.
                    val cause = suspendCoroutineUninterceptedOrReturn<Throwable?> { tryCatchIntrinsic(it, upstream, collector) } ?: break
                    if (!(transform as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, cause, retries)) {
                        throw cause
                    }
                    retries++
                }
            }
            3 -> {
                upstream.collect(FlowCollectorWrapper(kotlin.jvm.internal.x_2(), collector, transform as Function2<*, *, *>))
            }
            4 -> {
                upstream.collect(LambdaCollector(collector, transform as Function2<*, *, *>, 0))
            }
            else -> {
                // The same collector type as kind 4, with final argument 1 instead of 0.
                upstream.collect(LambdaCollector(collector, transform as Function2<*, *, *>, 1))
            }
        }
    }
}
