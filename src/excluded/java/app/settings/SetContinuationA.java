/*
 * Holds the suspended state of AnalyticsRepository.getOfflineEvents: on resume it stores the
 * incoming value in result and calls the method again with itself, so that call receives this
 * frame.
 */
package app.settings;

public final class SetContinuationA extends W7.c_2 {
    public int label;
    public final AnalyticsRepository outer;
    public Object result;

    public SetContinuationA(AnalyticsRepository analyticsRepository, W7.c_2 continuation) {
        super(continuation);
        this.outer = analyticsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.getOfflineEvents(this);
    }
}
