/*
 * Holds the state of a suspended AnimationRetryOwner.animate call. On resume it stores the result,
 * sets label's sign bit and calls animate again with itself.
 */
package app.core

import app.coroutines2.ContinuationImpl

class RetryContinuation(val owner: AnimationRetryOwner, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var step: AnimationStep? = null
    var valueRef: kotlin.jvm.internal.y_2? = null
    var lastValue: Float = 0f
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        return AnimationRetryOwner.animate(owner, null, null, 0.0f, 0.0f, this)
    }
}
