/*
 * Writes a user type into a copy of a screen state. Id 0 sets userType on a SelmebexUiState, and
 * any other id sets userSegment on an OnboardingUiState.
 */
package selmebex.ui

import app.advice.UserType
import app.functions.ComposerInvoker
import onboarding.OnboardingUiState

class UpdateStateReducer(private val value: UserType, private val id: Int) : ComposerInvoker {
    override fun invoke(compositionProvider: Any): Any {
        // Id 0 expects SelmebexUiState and any other id OnboardingUiState; a mismatched state
        // throws ClassCastException.
        return when (id) {
            0 -> {
                compositionProvider as SelmebexUiState
                compositionProvider.copy(userType = value)
            }

            else -> {
                compositionProvider as OnboardingUiState
                compositionProvider.copy(userSegment = value)
            }
        }
    }
}
