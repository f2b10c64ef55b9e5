/*
 * Holds the suspended state of AnalyticsRepository.saveOfflineEvents: on resume it stores the
 * incoming value in result and calls the method again, with null and with itself as the
 * continuation.
 */
package app.settings;

public final class SetContinuationC extends W7.c_2 {
    public int label;
    public final AnalyticsRepository outer;
    public Object result;

    public SetContinuationC(AnalyticsRepository analyticsRepository, W7.c_2 continuation) {
        super(continuation);
        this.outer = analyticsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveOfflineEvents(null, this);
    }
}
