package app.startup;

import app.continuations.Continuation;

import app.coroutines2.SuspendLambdaImpl;

import app.lang.Unit;

import app.result.ResultKt;

import app.scope.CoroutineScope;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.functions.Function2;

import tr.ralsavex.SelmebexApp;

/**
 * Coroutine body; create makes a fresh copy per launch, bound to the given continuation.
 */
public final class AdsInitializer extends SuspendLambdaImpl implements Function2 {
    public final SelmebexApp app;

    public AdsInitializer(SelmebexApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override // app.coroutines2.SuspendLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsInitializer(this.app, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it straight through, so a call never suspends and always
        // returns Unit.
        AdsInitializer adsInitializer = (AdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines2.SuspendLambdaImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        // Ad SDK start-up failures are ignored so the app keeps running.
        try {
            MobileAds.a(this.app);
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
