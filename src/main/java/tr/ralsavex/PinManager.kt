/*
 * Forwards pin add, update and delete requests to the pin view model, one call each, with no
 * checks of its own.
 */
package tr.ralsavex

import tr.ralsavex.entity.MapDTO
import tr.ralsavex.viewmodel.PinViewModel

class PinManager(private val pinViewModel: PinViewModel) {

    fun addPin(pin: MapDTO) {
        pinViewModel.insert(pin)
    }
    fun updatePin(updatedPin: MapDTO) {
        pinViewModel.update(updatedPin)
    }
    fun deletePin(removePin: MapDTO) {
        pinViewModel.delete(removePin)
    }
}
