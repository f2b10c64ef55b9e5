package app.billing;

import app.continuations.Continuation;

import app.coroutines2.SuspendLambdaImpl;

import app.functions.ComposerInvoker;

import app.lang.Unit;

import app.result.ResultKt;

import app.scope.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reports a missing paywall configuration and then runs the not-configured
 * callback.
 */
public final class PaywallNotConfiguredHandler extends SuspendLambdaImpl implements Function2 {
    public final ComposerInvoker onError;
    public final Function0 onNotConfigured;

    public PaywallNotConfiguredHandler(Function0 function0, ComposerInvoker composerInvoker, Continuation continuation) {
        super(2, continuation);
        this.onError = composerInvoker;
        this.onNotConfigured = function0;
    }

    @Override // app.coroutines2.SuspendLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallNotConfiguredHandler(this.onNotConfigured, this.onError, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy to completion without suspending; the result is always Unit.
        PaywallNotConfiguredHandler paywallNotConfiguredHandler = (PaywallNotConfiguredHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paywallNotConfiguredHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines2.SuspendLambdaImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is sent first, and only then does onNotConfigured run; callers may rely on
        // that order.
        this.onError.invoke("Paywall not configured. Please contact support.");
        this.onNotConfigured.invoke();
        return Unit.INSTANCE;
    }
}
