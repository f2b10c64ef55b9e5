/*
 * Keeps awaiting frames from the frame clock, one after another, for as long as its task scope is
 * active, and returns Unit once it is not. AsyncAwaitLambda launches it and ends it by cancelling
 * the job.
 */
package app.core

import app.coroutines2.SuspendLambdaImpl
import app.frames.FrameCallback
import app.runtime.RuntimeFunctions
import app.tasks.TaskScope
import app.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TickerLoopLambda(arity: Int, continuation: Continuation<*>?) : SuspendLambdaImpl(
    arity,
    continuation
), (Any?, Any?) -> Any? {
    var label: Int = 0
    var scope: Any? = null

    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<*> {
        val lambda = TickerLoopLambda(2, continuation)
        lambda.scope = obj
        return lambda
    }

    override fun invoke(obj: Any?, continuation: Any?): Any? {
        return (create(obj as TaskScope?, continuation as Continuation<*>?) as TickerLoopLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // Labels 0 and 1 both enter the same loop, so a resumed call first re-checks that the
        // scope is still active.
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val taskScope = scope as TaskScope
        // Waits for one frame after another while the scope stays active
        while (Tasks.isActive(taskScope.context())) {
            val callback = FrameCallback(0)
            // The scope is saved before each await because the resumed call reads it back from
            // this field.
            this.scope = taskScope
            this.label = 1
            if (RuntimeFunctions.frameClock(context).awaitFrame(callback, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
