/*
 * An analytics event waiting to be sent. Equality still compares all three fields, and hashCode
 * uses the same three, so equal events hash alike.
 */
package analytics3

data class PendingEvent(val name: String, val timestamp: Long, val properties: Map<String, Any?>) {
    // Hashed and printed in the order name, properties, timestamp
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String =
        "PendingEvent(name=$name, properties=$properties, timestamp=$timestamp)"
}
