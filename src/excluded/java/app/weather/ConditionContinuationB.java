package app.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConditionContinuationB extends ContinuationImpl {
    public Object result;
    public int label;

    public ConditionContinuationB(final OpenWeatherClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Re-enters fetchWeather; the sign bit of label marks the call as a resumption.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry; the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Zero and null arguments are passed; the state is read from this continuation.
        return this.owner.fetchWeather(0.0, 0.0, null, null, null, (this));
    }

    public final OpenWeatherClient owner;
}
