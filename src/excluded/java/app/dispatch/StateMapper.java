package app.dispatch;

import result.Loading;
import result.Result;

public final class StateMapper implements f8.k_2 {
    public final int kind;
    public final Result source;

    public StateMapper(Result result, int i) {
        this.kind = i;
        this.source = result;
    }

    /**
     * Both kinds build the same copy: the loading flag is true only for Loading, so Success and
     * ErrorResult clear it.
     */
    @Override // f8.k_2
    public final Object invoke(Object obj) {
        SearchPlacesUiState searchPlacesUiState = (SearchPlacesUiState) obj;
        switch (this.kind) {
            case 0 :
                // A null source throws NullPointerException here, before any copy is made.
                this.source.getClass();
                return SearchPlacesUiState.copy(
                        searchPlacesUiState, null, this.source instanceof Loading, null, 13
                );
            default :
                this.source.getClass();
                return SearchPlacesUiState.copy(
                        searchPlacesUiState, null, this.source instanceof Loading, null, 13
                );
        }
    }
}
