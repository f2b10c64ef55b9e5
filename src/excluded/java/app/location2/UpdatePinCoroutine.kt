package app.location2

import app.log.AppLog
import app.pin.Pin

suspend fun LocationSelectionViewModel.updatePinCoroutine(pinUpdate: Pin) {
    val pins = pinRepository.pins
    val existingPin = pins.firstOrNull { it.pinId == pinUpdate.pinId }
    // Unknown pin ids are ignored. Only the title changes; other stored fields are kept.
    if (existingPin != null) {
        AppLog.debug("all pins: $pins", "PinRepository")
        AppLog.debug("updatePin: $existingPin", "PinRepository")
        pinRepository.mapDao.upsertPin(existingPin.copy(title = pinUpdate.title))
    }
}
