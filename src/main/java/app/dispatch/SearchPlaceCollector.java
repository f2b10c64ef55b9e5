/*
 * Handles each Result emitted by a place search for SearchPlaceViewModel. Every value first sets
 * the loading flag through StateMapper. A Success then replaces the predictions with PlacesUiModel
 * items mapped from the autocomplete response. An ErrorResult is only logged, so earlier
 * predictions stay in place.
 */
package app.dispatch;

import tr.ralsavex.util.logger.AppLog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import places.remote.PlacesAutoCompleteResponse;

import result.AppException;
import result.ErrorResult;
import result.Result;
import result.Success;

public final class SearchPlaceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final SearchPlaceViewModel owner;

    public SearchPlaceCollector(SearchPlaceViewModel searchPlaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = searchPlaceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchPlaceCollector searchPlaceCollector = new SearchPlaceCollector(this.owner, continuation);
        // The emitted value is kept in event because invokeSuspend receives only Unit.INSTANCE.
        searchPlaceCollector.event = obj;
        return searchPlaceCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchPlaceCollector) create((Result) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result = (Result) this.event;
        // Started from invoke, obj is Unit.INSTANCE, so throwOnFailure passes; it throws only when
        // the coroutine is resumed with a failed kotlin.Result.
        ResultKt.throwOnFailure(obj);
        StateMapper loadingMapper = new StateMapper(result, 1);
        SearchPlaceViewModel searchPlaceViewModel = this.owner;
        // A Success causes two separate updateState calls, this one for isLoading and the next one
        // for the list. Any other result stops after this call or after the log.
        searchPlaceViewModel.updateState(searchPlaceViewModel, loadingMapper);
        if (result instanceof Success) {
            PlacesAutoCompleteResponse response = (PlacesAutoCompleteResponse) ((Success) result).data;
            List<PlacesUiModel> places = SearchPlacesLambdaKt.toPlacesUiModels(response);
            // The copy takes input, loading flag and near-me flag from the state it receives and
            // replaces only the predictions.
            searchPlaceViewModel.updateState(searchPlaceViewModel, (Function1<SearchPlacesUiState, SearchPlacesUiState>) state ->
                    state.copy(state.getInputFieldData(), state.isLoading(), state.getShouldShowNearMe(), places));
        }
        if (result instanceof ErrorResult) {
            AppException appException = ((ErrorResult) result).error;
            AppLog.INSTANCE.log(4, "searchPlaces error: " + appException, "SearchPlaceViewModel", null);
        }
        return Unit.INSTANCE;
    }
}
