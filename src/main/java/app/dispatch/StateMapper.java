/*
 * Maps a SearchPlacesUiState to a copy whose isLoading is true only when source is a
 * Result.Loading, keeping input, the near-me flag and predictions; both kinds do the same.
 */
package app.dispatch;

import result.Result.Loading;
import result.Result;

public final class StateMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Result source;

    public StateMapper(Result result, int i) {
        this.kind = i;
        this.source = result;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchPlacesUiState searchPlacesUiState = (SearchPlacesUiState) obj;
        switch (this.kind) {
            case 0 :
                // getClass throws NullPointerException for a null source before any copy is made.
                this.source.getClass();
                return searchPlacesUiState.copy(searchPlacesUiState.getInputFieldData(), this.source instanceof Loading,
                        searchPlacesUiState.getShouldShowNearMe(), searchPlacesUiState.getPredictions());
            default :
                this.source.getClass();
                return searchPlacesUiState.copy(searchPlacesUiState.getInputFieldData(), this.source instanceof Loading,
                        searchPlacesUiState.getShouldShowNearMe(), searchPlacesUiState.getPredictions());
        }
    }
}
