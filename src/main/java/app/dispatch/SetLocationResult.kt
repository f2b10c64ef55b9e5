/*
 * Event carrying the picked place's coordinate. Equality and hash go by that coordinate alone, so
 * two events for one coordinate compare equal.
 */
package app.dispatch

import app.location.Coordinate

class SetLocationResult(val coordinate: Coordinate) : SearchPlaceEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetLocationResult) return false

        if (coordinate != other.coordinate) return false

        return true
    }

    override fun hashCode(): Int {
        return coordinate.hashCode()
    }

    override fun toString(): String {
        return "SetLocationResult(coordinate=$coordinate)"
    }

}
