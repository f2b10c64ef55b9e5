/*
 * Gives a continuation a coroutine context and routes it through that context's
 * ContinuationInterceptor, caching the wrapped result until released.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationImpl : BaseContinuationImpl {
    /**
     * The context is taken from the completion, so a null completion leaves it null and reading
     * context then throws.
     */
    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?)
            : super(completion) {
        _context = context
    }

    override val context: CoroutineContext
        get() = _context!!

    private val _context: CoroutineContext?

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The first call asks the interceptor to wrap this, using this itself when none is installed;
     * later calls return the cached value.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this)
                ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this was produced by the interceptor, so only that one is
        // handed back to it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Marks the intercepted continuation as already released
        this.intercepted = ForceUpdateContinuation
    }
}
