/*
 * Holds the suspended state of AnalyticsRepository.getUserId, with key as an extra saved local: on
 * resume it stores the incoming value and calls getUserId again with itself.
 */
package app.settings;

public final class SetContinuationB extends W7.c_2 {
    public String key;
    public int label;
    public final AnalyticsRepository outer;
    public Object result;

    public SetContinuationB(AnalyticsRepository analyticsRepository, W7.c_2 continuation) {
        super(continuation);
        this.outer = analyticsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.getUserId(this);
    }
}
