/*
 * Carries the state of a suspended BranchCollector.emit call. On resume it saves the incoming
 * result, flags labelIndex and calls emit again with itself, so the collector continues from this
 * object.
 */
package result;

import app.settings.BranchCollector;

import app.coroutines2.BaseContinuation;

import app.coroutines.SuspendCallback;

import app.flow2.Collector;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int labelIndex;
    public int savedIndex;
    public Collector collector;
    public final BranchCollector emitter;

    public EmitContinuation(BranchCollector emitter, SuspendCallback completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
