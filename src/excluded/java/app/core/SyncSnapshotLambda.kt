package app.core

import app.coroutines2.SuspendLambdaImpl
import app.gestures.PositionUpdateLambda
import app.input.DragResult
import app.tasks.TaskScope
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncSnapshotLambda(
    val update: PositionUpdateLambda,
    val target: PositionTarget,
    val event: DragResult,
    continuation: Continuation<*>?
) :
    SuspendLambdaImpl(2, continuation), (Any?, Any?) -> Any? {
    var label: Int = 0

    /**
     * The scope passed as obj is not kept; only the captured update, target and event are copied.
     */
    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<*> {
        return SyncSnapshotLambda(update, target, event, continuation)
    }

    override fun invoke(obj: Any?, continuation: Any?): Any? {
        return (create(obj as TaskScope?, continuation as Continuation<*>?) as SyncSnapshotLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A nested update that failed after suspending rethrows its failure here.
            ResultKt.throwOnFailure(obj)
        } else {
            // The position is read from the event only on the first run.
            val position = event.position
            this.label = 1
            val source = this.update
            // The nested lambda gets this as its continuation, so when it suspends, its completion
            // resumes here at label 1, which rethrows a failure and otherwise returns Unit.
            val nested = PositionUpdateLambda(source.firstCapture, source.secondCapture, source.thirdCapture, this)
            nested.target = target
            nested.position = position
            if (nested.invokeSuspend(Unit) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
