/*
 * Holds the suspended state of OpenWeatherClient.fetchForecast, and on resumption calls back into
 * it with this object as the continuation.
 */
package app.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConditionContinuationA extends ContinuationImpl {
    /**
     * Resumption value, stored before fetchForecast is re-entered.
     */
    public Object result;
    public int label;

    public ConditionContinuationA(OpenWeatherClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Re-enters fetchForecast; the sign bit of label marks the call as a resumption.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object lastResult = owner.fetchForecast(0.0, 0.0, null, null, null, this);
        return lastResult;
    }

    /**
     * Client whose fetchForecast every resumption calls.
     */
    public final OpenWeatherClient owner;
}
