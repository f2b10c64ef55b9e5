/*
 * Sets the given location as the loaded location on one of three UI states, chosen by kind: 0
 * gives SelmebexUiState, 1 gives LocationSelectionUiState, and any other value gives
 * OnboardingUiState.
 */
package selmebex.ui;

import app.data.model.LocationInput;
import onboarding.OnboardingUiState;
import app.location2.LocationSelectionUiState;
import app.ui2.SuccessState;

public final class StateCopyLambda implements f8.k_2 {
    // Selects which state gets the location
    public final int kind;
    public final LocationInput location;

    public StateCopyLambda(LocationInput locationInput, int i) {
        this.kind = i;
        this.location = locationInput;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the location slot is supplied; the mask makes copy$default keep every other
                // field as it was.
                return SelmebexUiState.copy$default((SelmebexUiState) obj, null, null, null, null, null, null, null, new SuccessState(this.location), null, null, null, null, null, false, false, false, null, false, false, null, false, null, null, null, false, null, false, null, 268435327);
            case 1:
                return LocationSelectionUiState.copy$default((LocationSelectionUiState) obj, null, new SuccessState(this.location), false, false, null, null, null, null, null, null, null, null, 8189);
            default:
                // The onboarding state gets the location converted by toUiModel instead of a
                // location wrapped in SuccessState.
                return OnboardingUiState.copy$default((OnboardingUiState) obj, 0, this.location.toUiModel(), null, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, false, false, 0, false, false, null, 16777213);
        }
    }
}
