/*
 * Looks up a place label for a coordinate, stores it as the location name when found, then loads
 * the first forecast for that coordinate.
 */
package onboarding

import app.data.model.LocationInput
import app.location.Coordinate
import kotlinx.coroutines.CoroutineScope

class LocationSaver(
	private val self: OnboardingViewModel,
	private val coordinate: Coordinate) :
	suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val addr: LocationInput? = try {
			self.addressTitleUseCase(coordinate)
		} catch (e: Exception) {
			null
		}
		if (addr != null) {
			self.updateState {
				copy(locationName = addr.label())
			}
		}
		self.loadFirstForecast(coordinate)
	}
}
