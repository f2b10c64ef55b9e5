/*
 * Suspend lambda run for each map tap. It receives a Coordinate, logs it twice, dispatches a
 * ModeUiStateUpdater carrying that coordinate to the view model, and then starts a
 * LocationLoadCoroutine for the same coordinate through NavControllerFactory.launch. create builds
 * a fresh instance bound to the same view model and stores the argument in L$0. invoke calls
 * create and runs invokeSuspend at once, and because the body never returns COROUTINE_SUSPENDED,
 * the whole tap is handled within that one call.
 */
package app.location2;

import selnodex.bridge.SelnodexCallbackDispatcher;
import app.location.Coordinate;
import app.logging.AppLog;
import app.navigation.NavControllerFactory;

import kotlin.jvm.functions.Function2;

public final class MapTapSuspendLambda extends W7.i_2 implements Function2 {
    public Object L$0;
    public final LocationSelectionViewModel this$0;

    public MapTapSuspendLambda(LocationSelectionViewModel locationSelectionViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.this$0 = locationSelectionViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        MapTapSuspendLambda mapTapSuspendLambda = new MapTapSuspendLambda(this.this$0, continuation);
        mapTapSuspendLambda.L$0 = obj;
        return mapTapSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Coordinate here, so any other non-null type throws before
        // the body runs.
        MapTapSuspendLambda mapTapSuspendLambda = (MapTapSuspendLambda) create((Coordinate) obj, (U7.c_2) obj2);
        P7.z_2 unit = P7.z_2.a;
        mapTapSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coordinate coordinate = (Coordinate) this.L$0;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        P7.z_2 unit = P7.z_2.a;
        // A null coordinate ends the lambda with no logging, no state change and no load.
        if (coordinate == null) {
            return unit;
        }
        boolean logEnabled = AppLog.enabled;
        StringBuilder sb = new StringBuilder("Map tapped at coordinate: ");
        sb.append(coordinate);
        AppLog.log(sb.toString(), "LocationSelectionViewModel");
        AppLog.log("processMapClick " + coordinate, "LocationSelectionViewModel");
        final LocationSelectionViewModel locationSelectionViewModel = this.this$0;
        // The UI state update carrying the coordinate, with flags true, false, false, is
        // dispatched first, before the load coroutine is even created.
        locationSelectionViewModel.dispatch(locationSelectionViewModel, new ModeUiStateUpdater(true, false, false, coordinate));
        final LocationLoadCoroutine locationLoadCoroutine = new LocationLoadCoroutine(locationSelectionViewModel, coordinate, null);
        // The load is handed to NavControllerFactory.launch rather than awaited, so this lambda
        // returns without waiting for it.
        NavControllerFactory.launch(locationSelectionViewModel, new SelnodexCallbackDispatcher(3), locationLoadCoroutine);
        return unit;
    }
}
