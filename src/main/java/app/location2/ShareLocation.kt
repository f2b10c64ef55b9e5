/*
 * An event that carries one LocationUiModel. Equality, hashing and toString all depend only on
 * that location, so two events with equal locations compare equal and produce the same hash.
 */
package app.location2

import app.data.model.LocationUiModel

class ShareLocation(val location: LocationUiModel) : LocationEvent() {

    override fun equals(obj: Any?): Boolean {
        var equals = true
        if (this === obj) {
            return equals
        }
        val ref = obj as? ShareLocation
        if (ref == null) {
            return false
        }
        if (!this.location.equals(ref.location)) {
            return false
        }
        return equals
    }

    override fun hashCode(): Int {
        return this.location.hashCode()
    }

    override fun toString(): String {
        val str = "ShareLocation(location="
        val b1 = this.location
        val str2 = ")"
        return str + b1 + str2
    }
}
