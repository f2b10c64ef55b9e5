/*
 * Coroutine body that takes a Boolean and sends one UiStateUpdater effect built from it through
 * the owning view model. Each invoke creates a fresh instance via create, so enabled is never
 * shared between calls. It then runs invokeSuspend to completion without suspending.
 */
package selmebex.ui;

import app.invite.UiStateUpdater;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SuspendBooleanAction extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SelmebexViewModel owner;

    public SuspendBooleanAction(SelmebexViewModel owner, Continuation continuation) {
        // Arity 2 matches Function2: the Boolean argument plus the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendBooleanAction suspendBooleanAction = new SuspendBooleanAction(owner, continuation);
        // Unboxing here means a null argument throws NullPointerException before the body runs.
        suspendBooleanAction.enabled = (Boolean) obj;
        return suspendBooleanAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((SuspendBooleanAction) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean booleanValue = this.enabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so no effect is sent in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.owner.sendEffect(this.owner, new UiStateUpdater(booleanValue, 1));
        return Unit.INSTANCE;
    }
}
