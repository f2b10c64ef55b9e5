/*
 * Holds the suspended state of BranchCollector.emit: on resume it stores the incoming value in
 * result and calls emit again, passing itself as the continuation so that call receives this
 * frame.
 */
package app.settings;

public final class FlowEmitContinuationA extends W7.c_2 {
    public final BranchCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuationA(BranchCollector branchCollector, U7.c_2 continuation) {
        super(continuation);
        this.collector = branchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
