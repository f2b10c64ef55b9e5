/*
 * Wraps a fixed amount and a kind code, and on each invoke casts its input according to kind and
 * applies one transform that uses amount: copying it into a UI state field, returning it, or
 * passing consecutive values to a scope.
 */
package app.invite

import app.main.MainUiState
import onboarding.OnboardingUiState

class ValueUpdater(private val amount: Int, private val kind: Int) : f8.k_2 {
    /**
     * The source argument is discarded, so instances built this way always take the scheduleItems
     * branch.
     */
    constructor(source: G.x_2, amount: Int) : this(amount, 1)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> rating(input as SettingsUiState)
            1 -> scheduleItems(input as I.L_2)
            2 -> intValue(input)
            3 -> appRating(input as MainUiState)
            4 -> continueButton(input as OnboardingUiState)
            else -> skipButton(input as OnboardingUiState)
        }
    }

    fun scheduleItems(scope: I.L_2) {
        val snapshot: w0.f_2? = w0.q_2.e()
        val readObserver: f8.k_2? = snapshot?.e()
        w0.q_2.k(snapshot, w0.q_2.h(snapshot), readObserver)
        // -1 means no count was given; two items are used then.
        val requested = scope.a
        val count = if (requested == -1) 2 else requested
        // With amount 5 and no count given, this calls scope.a(5) and then scope.a(6).
        for (offset in 0 until count) {
            scope.a(amount + offset)
        }
    }

    fun intValue(value: Any?): Any? {
        // The cast throws unless value is an Int, and the input is otherwise ignored.
        value as Int
        return amount
    }

    private fun rating(updateUiState: SettingsUiState): SettingsUiState {
        return updateUiState.copy(rating = amount)
    }

    private fun continueButton(updateUiState: OnboardingUiState): OnboardingUiState {
        return updateUiState.copy(isNavigating = true, targetPage = amount)
    }

    private fun skipButton(updateUiState: OnboardingUiState): OnboardingUiState {
        return updateUiState.copy(amount)
    }

    private fun appRating(updateUiState: MainUiState): MainUiState {
        return updateUiState.copy(appRating = amount)
    }
}
