/*
 * Event carrying a toast's text. Two instances are equal, and hash alike, exactly when their
 * messages are equal.
 */
package app.dispatch

class ShowToast(val message: String) : SearchPlaceEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowToast) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ShowToast(message=$message)"
    }

}
