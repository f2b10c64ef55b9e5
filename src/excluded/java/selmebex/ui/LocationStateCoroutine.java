/*
 * Passes each UiState it receives into SelmebexViewModel state through ActionReducer with code 8,
 * and does nothing else. invoke creates a new instance holding the incoming state, runs its body
 * once and returns the unit value.
 */
package selmebex.ui;

import core.ActionReducer;
import kotlin.jvm.functions.Function2;
import uistate.UiState;

public final class LocationStateCoroutine extends W7.i_2 implements Function2 {
    public Object state;
    public final SelmebexViewModel viewModel;

    public LocationStateCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        LocationStateCoroutine locationStateCoroutine = new LocationStateCoroutine(this.viewModel, continuation);
        locationStateCoroutine.state = obj;
        return locationStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create puts the incoming UiState into the new instance's state field and leaves the
        // receiving instance unchanged, so that instance can be invoked again.
        LocationStateCoroutine locationStateCoroutine = (LocationStateCoroutine) create((UiState) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        locationStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiState uiState = (UiState) this.state;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        SelmebexViewModel selmebexViewModel = this.viewModel;
        selmebexViewModel.sendEffect(selmebexViewModel, new ActionReducer(8, uiState));
        return P7.z_2.a;
    }
}
