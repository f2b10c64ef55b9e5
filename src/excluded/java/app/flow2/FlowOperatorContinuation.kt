/*
 * Stores the state of a suspended tryCatchIntrinsic call. invokeSuspend saves the result, sets the
 * label's sign bit and re-enters tryCatchIntrinsic with this continuation.
 */
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowOperatorContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var ref: kotlin.jvm.internal.B_2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return tryCatchIntrinsic(this, null, null)
    }
}
