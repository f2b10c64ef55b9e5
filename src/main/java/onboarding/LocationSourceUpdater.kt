/*
 * Finishes onboarding: saves the current coordinate and its source as the current location, marks
 * onboarding completed in preferences, then emits the Finished event.
 */
package onboarding

import app.data.model.LocationSource2
import app.data.model.LocationUiModel
import app.settings.SettingsKeys
import kotlinx.coroutines.CoroutineScope

class LocationSourceUpdater(
	private val self: OnboardingViewModel) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val coordinate = self.currentState.coordinate
		if (coordinate != null) {
			// A null source is saved as UNKNOWN; with no coordinate nothing is saved, but
			// onboarding is still marked completed.
			val s = LocationUiModel(coordinate, self.currentState.locationSource ?: LocationSource2.UNKNOWN)
			self.updateCurrentLocationUseCase(s)
		}
		self.userPreferencesRepository.set(SettingsKeys.onboardingCompletedKey, true)
		self.emitEvent(OnboardingEvent.Finished)
	}
}
