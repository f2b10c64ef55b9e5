/*
 * An error event carrying a message, printed as Error(message=...) by toString.
 */
package selmebex.ui

data class ErrorEvent(val message: String) : SelmebexConfigs() {
    override fun toString(): String = "Error(message=$message)"
}
