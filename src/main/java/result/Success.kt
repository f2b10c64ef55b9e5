package result

/**
 * The outcome of a data-layer call that succeeded, holding its [data].
 */
data class Success<out T>(val data: T) : Result<T>()
