/*
 * Holds the suspended state of ActivityType.emit: on resume it stores the incoming value in result
 * and calls emit again, passing itself as the continuation so that call receives this frame.
 */
package app.settings;

public final class FlowEmitContinuationC extends W7.c_2 {
    public final ActivityType activityType;
    public int label;
    public Object result;

    public FlowEmitContinuationC(ActivityType activityType, U7.c_2 continuation) {
        super(continuation);
        this.activityType = activityType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.activityType.emit(null, this);
    }
}
