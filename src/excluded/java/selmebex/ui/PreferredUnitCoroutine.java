/*
 * Responds to a change in the unit system. It logs the new unit and reloads current-location
 * weather. When tides data is already loaded, it also starts LoadLocationForecast with that tides
 * data and the new unit. A new instance per invocation holds the unit in value.
 */
package selmebex.ui;

import kotlin.jvm.functions.Function2;
import logging.AppLog;
import app.data.model.TidesData;
import preferences.UnitSystem;

public final class PreferredUnitCoroutine extends W7.i_2 implements Function2 {
    public Object value;
    public final SelmebexViewModel viewModel;

    public PreferredUnitCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        PreferredUnitCoroutine preferredUnitCoroutine = new PreferredUnitCoroutine(this.viewModel, continuation);
        preferredUnitCoroutine.value = obj;
        return preferredUnitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferredUnitCoroutine preferredUnitCoroutine = (PreferredUnitCoroutine) create((UnitSystem) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        preferredUnitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitSystem unitSystem = (UnitSystem) this.value;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        AppLog.log("Preferred unit changed: " + unitSystem, "SelmebexViewModel");
        SelmebexViewModel selmebexViewModel = this.viewModel;
        selmebexViewModel.loadCurrentLocationWeather();
        TidesData tidesData = selmebexViewModel.tidesState;
        // With no tides state yet only the weather reload happens, because LoadLocationForecast is
        // built from the existing tides data.
        if (tidesData != null) {
            // The unit comes from the event, not from preferences, so the forecast uses the value
            // that triggered this call.
            h9.y_2.K(selmebexViewModel, new R9.b_2(3), new LoadLocationForecast(selmebexViewModel, tidesData, unitSystem, null));
        }
        return P7.z_2.a;
    }
}
