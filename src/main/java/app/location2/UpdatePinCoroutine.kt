/*
 * Renames a stored pin by finding the first cached pin with the same id and writing a copy with
 * the new title; an unknown id does nothing.
 */
package app.location2

import tr.ralsavex.util.logger.AppLog
import app.location2.model.Pin

suspend fun LocationSelectionViewModel.updatePinCoroutine(pinUpdate: Pin) {
    val pins = pinRepository.cachedPins
    val existingPin = pins.firstOrNull { it.pinId == pinUpdate.pinId }
    if (existingPin != null) {
        AppLog.debug("all pins: $pins", "PinRepository")
        AppLog.debug("updatePin: $existingPin", "PinRepository")
        pinRepository.mapDAO.update(existingPin.copy(title = pinUpdate.title))
    }
}
