/*
 * Suspension state for AppUtils.fetch. Resuming stores the result, sets labelIndex's sign bit and
 * re-enters fetch with this object as its continuation.
 */
package result;

import app.coroutines2.BaseContinuation;

import app.coroutines.SuspendCallback;

import app.util.AppUtils;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int labelIndex;
    public String name;
    public int savedIndex;

    public FetchContinuation(SuspendCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        return AppUtils.fetch(null, this);
    }
}
