/*
 * Runs as a coroutine body that starts the Google Mobile Ads SDK, passing the SelmebexApp instance
 * as its context. create makes a fresh copy bound to the given continuation. invoke builds that
 * copy and runs its body at once with Unit, without suspending.
 */
package app.startup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.functions.Function2;

import tr.ralsavex.SelmebexApp;

public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelmebexApp app;

    public AdsInitializer(SelmebexApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsInitializer(this.app, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, even though create does
        // not use it.
        AdsInitializer adsInitializer = (AdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before initialization is attempted.
        ResultKt.throwOnFailure(obj);
        // Ad SDK start-up failures are ignored so the app keeps running.
        try {
            MobileAds.initialize(this.app);
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
