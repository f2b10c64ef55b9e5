/*
 * Failure result carrying a message, printed as Error(message=...).
 */
package app.location

data class LocationError(val message: String) : LocationResult() {
    override fun toString(): String = "Error(message=$message)"
}
