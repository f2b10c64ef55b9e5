/*
 * Waits for one value from a message channel while a ticker loop keeps requesting frames, then
 * stops that loop. invoke builds a fresh copy bound to a task scope and runs invokeSuspend.
 * invokeSuspend launches TickerLoopLambda and then receives from channel. If the receive suspends,
 * the job is kept in saved and label becomes 1, so the resumed call can find and cancel it. Every
 * exit cancels the job first: a value, a failed receive or a failed cast to AwaitedEvent.
 */
package app.core

import app.channels.MessageChannel
import app.channels.MessageSource
import app.coroutines2.SuspendLambdaImpl
import app.tasks.TaskHandle
import app.tasks.TaskScope
import app.tasks.Tasks
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AsyncAwaitLambda(val channel: MessageChannel, continuation: Continuation<*>?) : SuspendLambdaImpl(
    2,
    continuation
), (Any?, Any?) -> Any? {
    var label: Int = 0
    /**
     * Holds the task scope set by create until the launch, then the launched job, which the
     * resumed call needs.
     */
    var saved: Any? = null

    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<*> {
        val lambda = AsyncAwaitLambda(channel, continuation)
        lambda.saved = obj
        return lambda
    }

    override fun invoke(obj: Any?, continuation: Any?): Any? {
        return (create(obj as TaskScope?, continuation as Continuation<*>?) as AsyncAwaitLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var value = obj
        val job: TaskHandle
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            job = saved as TaskHandle
            // A receive that resumed with a failure rethrows it, after stopping the frame loop.
            try {
                ResultKt.throwOnFailure(value)
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
        } else {
            // A frame loop keeps running until the next value has been received
            job = Tasks.launch(saved as TaskScope, null, TickerLoopLambda(2, null), 3)
            try {
                val source: MessageSource = this.channel
                this.saved = job
                this.label = 1
                val received = source.receive(this)
                if (received === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                value = received
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
        }
        val event: AwaitedEvent?
        try {
            event = value as AwaitedEvent?
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
        // The job is cancelled on success too, so the frame loop lives only while the receive is
        // pending.
        job.cancel(null)
        return event
    }
}
