/*
 * Coroutine body that calls appendDatesAfter on the captured CalendarState once the sum computed
 * from $scope comes within three of $scope.h().n. invoke runs a fresh copy made by create with the
 * same two captured fields, and the body returns Unit without suspending.
 */
package app.pages;

import G.x_2;

import P7.Unit;

import W7.SuspendLambda;

import kotlin.jvm.functions.Function2;

import t8.CoroutineScope;

import U7.Continuation;

import V7.CoroutineSingletons;

import Z8.g_2;

import java.util.Collection;

public final class PageEdgeEffect extends SuspendLambda implements Function2 {
    public final CalendarState $callback;
    public final x_2 $scope;

    public PageEdgeEffect(x_2 $scope, CalendarState $this_CalendarMonths, Continuation $completion) {
        this.$scope = $scope;
        this.$callback = $this_CalendarMonths;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageEdgeEffect(this.$scope, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageEdgeEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.y(data);
        x_2 state = this.$scope;
        // Example: d() of 40 plus 8 items in h().k gives 48; with n at 50 the bound is 47, so
        // appendDatesAfter runs.
        int visibleEnd = state.e.b.d() + ((Collection) state.h().k).size();
        // Near the end of the list
        if (visibleEnd >= this.$scope.h().n - 3) {
            this.$callback.appendDatesAfter();
        }

        return Unit.INSTANCE;
    }
}
