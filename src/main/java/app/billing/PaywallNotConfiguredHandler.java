/*
 * Runs as a coroutine body that reports a fixed error message through onError and then calls
 * onNotConfigured, in that order, without suspending. create copies both callbacks into a new
 * instance for the given continuation. invoke builds that instance and runs it at once with Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallNotConfiguredHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onNotConfigured;

    /**
     * The first parameter becomes onNotConfigured and the second becomes onError, the reverse of
     * the field order.
     */
    public PaywallNotConfiguredHandler(Function0<Unit> function0, Function1<String, Unit> composerInvoker, Continuation continuation) {
        super(2, continuation);
        this.onError = composerInvoker;
        this.onNotConfigured = function0;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallNotConfiguredHandler(this.onNotConfigured, this.onError, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PaywallNotConfiguredHandler paywallNotConfiguredHandler = (PaywallNotConfiguredHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paywallNotConfiguredHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, throwOnFailure rethrows it and neither callback
        // runs.
        ResultKt.throwOnFailure(obj);
        this.onError.invoke("Paywall not configured. Please contact support.");
        this.onNotConfigured.invoke();
        return Unit.INSTANCE;
    }
}
