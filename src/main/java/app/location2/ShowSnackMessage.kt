package app.location2

/**
 * An event that carries a message string. equals compares only the text, hashCode is the string's
 * hash, and toString wraps the text in "ShowSnackMessage(message=...)".
 */
class ShowSnackMessage(val message: String) : LocationEvent() {

    override fun equals(obj: Any?): Boolean {
        var equals = true
        if (this === obj) {
            return equals
        }
        val ref = obj as? ShowSnackMessage
        if (ref == null) {
            return false
        }
        if (!this.message.equals(ref.message)) {
            return false
        }
        return equals
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        return "ShowSnackMessage(message=" + this.message + ")"
    }
}
