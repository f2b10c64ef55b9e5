/*
 * Holds the suspended state of SelmebexViewModel.trackPaywallViewed. triggerSource and savedValue
 * keep values across a suspension, and result receives the resumed value. invokeSuspend re-enters
 * that method with this continuation.
 */
package selmebex.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tr.ralsavex.foundation.managers.analytics.PaywallTriggerSource;

public final class TriggerContinuation extends ContinuationImpl {
    public final SelmebexViewModel owner;
    public PaywallTriggerSource triggerSource;
    public int savedValue;
    public Object result;
    public int InputRun;

    public TriggerContinuation(SelmebexViewModel selmebexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = selmebexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed
        this.InputRun |= Integer.MIN_VALUE;
        // For example, an InputRun of 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647,
        // before the method is re-entered with null and this.
        return SelmebexViewModel.trackPaywallViewed(this.owner, null, this);
    }
}
