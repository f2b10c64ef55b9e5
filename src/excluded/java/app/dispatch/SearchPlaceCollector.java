package app.dispatch;

import app.logging.AppLog;
import app.state.ResponseMapper;

import kotlin.jvm.functions.Function2;

import places.remote.PlacesAutoCompleteResponse;

import result.AppException;
import result.ErrorResult;
import result.Result;
import result.Success;

/**
 * Handles each search Result: it refreshes the loading flag, then applies a Success response or
 * logs an ErrorResult.
 */
public final class SearchPlaceCollector extends W7.i_2 implements Function2 {
    public Object event;
    public final SearchPlaceViewModel owner;

    public SearchPlaceCollector(SearchPlaceViewModel searchPlaceViewModel, U7.c_2 continuation) {
        super(2, continuation);
        this.owner = searchPlaceViewModel;
    }

    @Override
    public final U7.c_2 create(Object obj, U7.c_2 continuation) {
        SearchPlaceCollector searchPlaceCollector = new SearchPlaceCollector(this.owner, continuation);
        // The emitted value is kept in event because invokeSuspend receives only P7.z_2.a.
        searchPlaceCollector.event = obj;
        return searchPlaceCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchPlaceCollector) create((Result) obj, (U7.c_2) obj2))
                .invokeSuspend(P7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result = (Result) this.event;
        V7.a_2 coroutineSingletons = V7.a_2.COROUTINE_SUSPENDED;
        Z8.g_2.y(obj);
        // This runs before the response is applied, so every non-Loading result clears the flag
        // and a Loading result changes nothing else.
        StateMapper loadingMapper = new StateMapper(result, 1);
        SearchPlaceViewModel searchPlaceViewModel = this.owner;
        searchPlaceViewModel.updateState(searchPlaceViewModel, loadingMapper);
        if (result instanceof Success) {
            PlacesAutoCompleteResponse response = (PlacesAutoCompleteResponse) ((Success) result).data;
            searchPlaceViewModel.updateState(searchPlaceViewModel, new ResponseMapper(5, response));
        }
        // Errors are only logged at level 4. The state keeps what earlier results left, apart from
        // the cleared loading flag.
        if (result instanceof ErrorResult) {
            AppException appException = ((ErrorResult) result).error;
            boolean logEnabled = AppLog.enabled;
            AppLog.log(4, "searchPlaces error: " + appException, "SearchPlaceViewModel", null);
        }
        return P7.z_2.a;
    }
}
