package app.location

/**
 * Unexpected location retrieval failure.
 *
 * @property message Error message.
 */
data class Other(override val message: String) : LocationException()
