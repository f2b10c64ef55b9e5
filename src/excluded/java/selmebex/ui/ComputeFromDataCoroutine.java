/*
 * Handles each Result delivered to it for SelmebexViewModel. On Success it writes the current
 * weather into view-model state and then reloads astronomy from that weather; any other Result is
 * ignored. invoke builds a fresh instance per value through create, runs its body once, and
 * returns the unit value.
 */
package selmebex.ui;

import app.calendar.ui.PhaseAndControllerUiModel;
import core.ActionReducer;
import kotlin.jvm.functions.Function2;
import result.Result;
import result.Success;
import app.weather.ui.CurrentWeatherUiModel;

public final class ComputeFromDataCoroutine extends W7.i_2 implements Function2 {
    public Object result;
    public final SelmebexViewModel viewModel;

    public ComputeFromDataCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        ComputeFromDataCoroutine computeFromDataCoroutine = new ComputeFromDataCoroutine(this.viewModel, continuation);
        computeFromDataCoroutine.result = obj;
        return computeFromDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the delivered Result in its own result field, so one
        // instance can serve repeated invocations without the values mixing.
        ComputeFromDataCoroutine computeFromDataCoroutine = (ComputeFromDataCoroutine) create((Result) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        computeFromDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result = (Result) this.result;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        // A Result that is not a Success falls through, so state and astronomy stay as they were.
        if (result instanceof Success) {
            CurrentWeatherUiModel currentWeatherUiModel = (CurrentWeatherUiModel) ((Success) result).value;
            SelmebexViewModel selmebexViewModel = this.viewModel;
            // ActionReducer with code 9 carries the weather model, and it is sent before the
            // astronomy load below.
            selmebexViewModel.sendEffect(selmebexViewModel, new ActionReducer(9, currentWeatherUiModel));
            SelmebexViewModel selmebexViewModel2 = this.viewModel;
            PhaseAndControllerUiModel phaseAndControllerUiModel = selmebexViewModel2.getState().phaseAndControllerUiModel;
            // The moon phase label is read only when a phase model is present in state, and null
            // is passed otherwise; astronomy gets the new weather, that label and the current
            // major/minor items.
            selmebexViewModel.loadAstronomy(currentWeatherUiModel, phaseAndControllerUiModel != null ? phaseAndControllerUiModel.moonPhaseUiModel.label : null, selmebexViewModel2.getState().majorMinorUiModel.items);
        }
        return P7.z_2.a;
    }
}
