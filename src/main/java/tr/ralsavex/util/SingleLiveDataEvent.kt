package tr.ralsavex.util

/**
 * Used for whenever you need to show a one-time event, like showing an error on the UI, we can use the approach called SingleLiveEvent to wrap event data around it and only
 * allow the data to be consumed once.
 */
class SingleLiveDataEvent<out T>(private val content: T) {
    var hasBeenHandled: Boolean = false
        private set // Allow external read but not write

    /**
     * The first call returns the content and marks it handled; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * This ignores and does not change the handled flag.
     */
    fun peekContent(): T = content
}
