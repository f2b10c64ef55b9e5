/*
 * Applies a newly selected location to SelmebexViewModel. It logs the location, stores its
 * coordinate, then starts these loads in this order: the selected date, current-location weather,
 * coordinates, tides and weather. A new instance per invocation holds the location in its location
 * field before the body runs once.
 */
package selmebex.ui;

import kotlin.jvm.functions.Function2;
import logging.AppLog;
import app.data.model.LocationUiModel;

public final class LocationChangedCoroutine extends W7.i_2 implements Function2 {
    public Object location;
    public final SelmebexViewModel viewModel;

    public LocationChangedCoroutine(SelmebexViewModel selmebexViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = selmebexViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        LocationChangedCoroutine locationChangedCoroutine = new LocationChangedCoroutine(this.viewModel, continuation);
        locationChangedCoroutine.location = obj;
        return locationChangedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationChangedCoroutine locationChangedCoroutine = (LocationChangedCoroutine) create((LocationUiModel) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        locationChangedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LocationUiModel locationUiModel = (LocationUiModel) this.location;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        AppLog.log("Location changed: " + locationUiModel, "SelmebexViewModel");
        AppLog.log("Setting location: " + locationUiModel, "SelmebexViewModel");
        // The coordinate is stored before every load call below, so any of them that reads
        // coordinate gets the new location.
        this.viewModel.coordinate = locationUiModel.coordinate;
        SelmebexViewModel selmebexViewModel = this.viewModel;
        // The date reload keeps the selected date and reads the time format from user preferences
        // at this moment.
        selmebexViewModel.loadForDate(selmebexViewModel.selectedDate, selmebexViewModel.userPreferencesRepository.getPreferredTimeFormat());
        this.viewModel.loadCurrentLocationWeather();
        SelmebexViewModel selmebexViewModel2 = this.viewModel;
        // LoadCoordinates is given the same view model as the first argument, together with an
        // R9.b_2 built from 3.
        h9.y_2.K(selmebexViewModel2, new R9.b_2(3), new LoadCoordinates(selmebexViewModel2, null));
        this.viewModel.loadTides();
        this.viewModel.loadWeather(false);
        return P7.z_2.a;
    }
}
