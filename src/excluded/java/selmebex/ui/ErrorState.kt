package selmebex.ui

/**
 * Screen state for an error with a retry action label.
 */
data class ErrorState(
    val message: String,
    val retryLabel: String
) : ScreenState() {
    /**
     * This prints as "Error" rather than the class name and lists both fields.
     */
    override fun toString(): String = "Error(message=$message, retryLabel=$retryLabel)"
}
