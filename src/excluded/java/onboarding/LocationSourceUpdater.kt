package onboarding

import app.data.model.LocationSource
import app.data.model.LocationUiModel
import app.settings.SettingsKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LocationSourceUpdater(
	private val self: OnboardingViewModel) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val coordinate = self.currentState.coordinate
		if (coordinate != null) {
			// A missing source falls back to UNKNOWN so the chosen coordinate is still saved.
			val s = LocationUiModel(coordinate, self.currentState.locationSource ?: LocationSource.UNKNOWN)
			self.updateLocationUseCase.repository.location.update { s }
		}
		// Runs even without a coordinate, so onboarding always finishes.
		self.userPreferences.put(SettingsKeys.ONBOARDING_COMPLETED, true)
		self.emitEvent(self, OnboardingEvent.Finished)
	}
}
