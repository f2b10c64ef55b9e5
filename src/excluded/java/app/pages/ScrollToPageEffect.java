/*
 * Coroutine body that passes the current page index, along with $scope and $pagerState, to E_2.t0
 * and then returns Unit without suspending. create copies all three captured fields into a new
 * instance for each run, and invoke runs that copy.
 */
package app.pages;

import G.x_2;

import P7.Unit;

import W7.SuspendLambda;

import com.google.android.gms.internal.play_billing.E_2;

import k0.d1_2;

import kotlin.jvm.functions.Function2;

import t8.CoroutineScope;

import U7.Continuation;

import V7.CoroutineSingletons;

import Z8.g_2;

public final class ScrollToPageEffect extends SuspendLambda implements Function2 {
    public final d1_2 $pageIndex;
    public final CoroutineScope $pagerState;
    public final x_2 $scope;

    public ScrollToPageEffect(x_2 $scope, CoroutineScope $pagerState, d1_2 $pageIndex, Continuation $completion) {
        this.$scope = $scope;
        this.$pagerState = $pagerState;
        this.$pageIndex = $pageIndex;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToPageEffect(this.$scope, this.$pagerState, this.$pageIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToPageEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.y(data);
        // The index is read from $pageIndex when the body runs, not when the effect is built, so a
        // change made in between is the one used; the value must be a Number or the cast fails.
        E_2.t0(((Number) this.$pageIndex.getValue()).intValue(), this.$scope, this.$pagerState);
        return Unit.INSTANCE;
    }
}
