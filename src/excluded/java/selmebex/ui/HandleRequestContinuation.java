package selmebex.ui;

import app.data.model.TidesData;
import result.Result;

/**
 * Suspension frame for SelmebexDataCollector.handleRequest. The extra fields hold its locals across
 * suspension points.
 */
public final class HandleRequestContinuation extends W7.c_2 {
    public Result dataHolder;
    public int label;
    public final SelmebexDataCollector outer;
    public Object result;
    public String tag;
    public TidesData source;
    public Object value;

    public HandleRequestContinuation(SelmebexDataCollector selmebexDataCollector, U7.c_2 continuation) {
        super(continuation);
        this.outer = selmebexDataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleRequest with a null argument and this frame.
        return this.outer.handleRequest(null, this);
    }
}
