/*
 * Holds the suspended state of FlowCollectorWrapper.emit: on resume it stores the incoming value
 * in result and calls emit again, passing itself as the continuation so that call receives this
 * frame.
 */
package app.settings;

import app.navigation.FlowCollectorWrapper;

public final class EmitContinuation extends W7.c_2 {
    public final FlowCollectorWrapper collector;
    public int label;
    public Object result;

    public EmitContinuation(FlowCollectorWrapper flowCollectorWrapper, U7.c_2 continuation) {
        super(continuation);
        this.collector = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
