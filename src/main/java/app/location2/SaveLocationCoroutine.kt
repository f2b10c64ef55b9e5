/*
 * Saves a location as a new pin through the DAO, then tracks feature discovery and a LocationSaved
 * event. The event counts the pins in the current UI state plus one, so 3 shown pins report 4. It
 * also reports whether the pin name has any non-blank character.
 */
package app.location2

import tr.ralsavex.util.logger.AppLog
import app.data.model.LocationUiModel
import app.inputfield.InputFieldData
import app.time.ClockHolder
import tr.ralsavex.data.local.db.dto.MapDTO
import tr.ralsavex.foundation.managers.analytics.AnalyticsEvent
import tr.ralsavex.foundation.managers.analytics.DiscoveryMethod
import tr.ralsavex.foundation.managers.analytics.FeatureName

suspend fun LocationSelectionViewModel.saveLocationCoroutine(
    pinData: InputFieldData,
    location: LocationUiModel,
) {
    // New pin, identified by the current time
    val mapDao = pinRepository.mapDAO
    val coordinate = location.coordinate
    // This value is both the first field and, as text, the second, so two saves within one
    // millisecond get the same value.
    val createdAt = ClockHolder.CLOCK.now().toEpochMilliseconds()
    val newPin = MapDTO(
        createdAt,
        createdAt.toString(),
        pinData.text,
        null,
        coordinate.latitude,
        coordinate.longitude,
        null
    )
    AppLog.debug("insertNewPin: $newPin", "PinRepository")
    // The insert runs before any tracking, so if it throws, nothing is tracked.
    mapDao.insert(newPin)

    // Analytics feature discovery
    featureDiscoveryTracker.trackFeatureDiscovery(FeatureName.LOCATION_SAVE, DiscoveryMethod.NAVIGATION, billingManager.isPremiumUser())

    // Analytics location saved
    analyticsManager.track(
        AnalyticsEvent.LocationSaved(
            currentUiState().savedLocationPins.size + 1,
            !pinData.text.isBlank(),
            location.locationSource
        )
    )
}
