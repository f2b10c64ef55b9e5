/*
 * Coroutine body that calls prependDatesBefore on the captured CalendarState when $state.e.b.d()
 * is at most 3. invoke copies both captured fields into a new instance through create and runs its
 * body, which returns Unit without suspending.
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

public final class PrefetchEffect extends SuspendLambda implements Function2 {
    public final CalendarState $scope;
    public final x_2 $state;

    public PrefetchEffect(x_2 $state, CalendarState $this_CalendarMonths, Continuation $completion) {
        this.$state = $state;
        this.$scope = $this_CalendarMonths;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrefetchEffect(this.$state, this.$scope, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefetchEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.y(data);
        CalendarState calendarState = this.$scope;
        // Near the start of the list
        if (this.$state.e.b.d() <= 3) {
            calendarState.prependDatesBefore();
        }

        return Unit.INSTANCE;
    }
}
