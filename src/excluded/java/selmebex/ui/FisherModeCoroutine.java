/*
 * Reacts to a new UserType for SelmebexViewModel. It stores the type in view-model state, using
 * FISHER when the value is null. It then reloads astronomy from the weather and moon phase already
 * in state, and reloads weather. Each invocation creates its own instance through create, stores
 * the type in value and runs the body once.
 */
package selmebex.ui;

import app.advice.UserType;
import app.calendar.ui.PhaseAndControllerUiModel;
import kotlin.jvm.functions.Function2;
import app.weather.ui.CurrentWeatherUiModel;

public final class FisherModeCoroutine extends W7.i_2 implements Function2 {
    public Object value;
    public final SelmebexViewModel viewModel;

    public FisherModeCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        FisherModeCoroutine fisherModeCoroutine = new FisherModeCoroutine(this.viewModel, continuation);
        fisherModeCoroutine.value = obj;
        return fisherModeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FisherModeCoroutine fisherModeCoroutine = (FisherModeCoroutine) create((UserType) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        fisherModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserType userType = (UserType) this.value;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        UserType userType2 = UserType.FISHER;
        // A null user type becomes FISHER, so the state update below never receives null.
        if (userType == null) {
            userType = userType2;
        }
        SelmebexViewModel selmebexViewModel = this.viewModel;
        // UpdateStateReducer with code 0 carries the resolved type, and it is sent before either
        // reload starts.
        selmebexViewModel.sendEffect(selmebexViewModel, new UpdateStateReducer(userType, 0));
        SelmebexViewModel selmebexViewModel2 = this.viewModel;
        CurrentWeatherUiModel currentWeatherUiModel = selmebexViewModel2.getState().currentWeatherUiModel;
        PhaseAndControllerUiModel phaseAndControllerUiModel = selmebexViewModel2.getState().phaseAndControllerUiModel;
        // Astronomy is rebuilt from the weather currently in state, not from new data; the moon
        // phase label is null when state has no phase model.
        selmebexViewModel2.loadAstronomy(currentWeatherUiModel, phaseAndControllerUiModel != null ? phaseAndControllerUiModel.moonPhaseUiModel.label : null, selmebexViewModel2.getState().majorMinorUiModel.items);
        this.viewModel.loadWeather(false);
        return P7.z_2.a;
    }
}
