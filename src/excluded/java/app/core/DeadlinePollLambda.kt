/*
 * Awaits a down event that comes at least 40 ms after a previous drag result, skipping any earlier
 * ones. The first call computes the deadline from previous.time. Each loop turn saves scope and
 * deadline before awaiting, because a suspended await resumes at label 1 with only those fields
 * left. For example, with previous.time 1000 the deadline is 1040: a down at 1030 is dropped and
 * waiting continues, while one at 1045 is returned.
 */
package app.core

import app.coroutines2.LambdaImpl
import app.input.DragResult
import app.input.DragScope
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeadlinePollLambda(val previous: DragResult, continuation: Continuation<*>?) :
    LambdaImpl(2, continuation), (Any?, Any?) -> Any? {
    var deadline: Long = 0
    var label: Int = 0
    var scope: Any? = null

    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<*> {
        val lambda = DeadlinePollLambda(previous, continuation)
        lambda.scope = obj
        return lambda
    }

    override fun invoke(obj: Any?, continuation: Any?): Any? {
        return (create(obj as DragScope?, continuation as Continuation<*>?) as DeadlinePollLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val deadlineTime: Long
        val dragScope: DragScope
        var result: DragResult
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            deadlineTime = deadline
            dragScope = scope as DragScope
            // An await that resumed with a failure rethrows it.
            ResultKt.throwOnFailure(obj)
            result = obj as DragResult
            // The resumed result is checked against the saved deadline first; an early one falls
            // through into the loop to wait again.
            if (result.time >= deadlineTime) {
                return result
            }
        } else {
            dragScope = scope as DragScope
            val previousTime = previous.time
            dragScope.configuration()
            // Only an event at least 40 ms after the previous one is accepted
            deadlineTime = 40L + previousTime
        }
        do {
            this.scope = dragScope
            this.deadline = deadlineTime
            this.label = 1
            val next = DragGestures.awaitDown(dragScope, this, 3)
            if (next === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            result = next as DragResult
        } while (result.time < deadlineTime)
        return result
    }
}
