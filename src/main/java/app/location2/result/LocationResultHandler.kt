package app.location2.result

import app.location2.model.Pin

/**
 * Takes the location the user chose on the location screen, where a caller wants it handed back.
 */
fun interface LocationResultHandler {
    fun onLocationSelected(pin: Pin)
}
