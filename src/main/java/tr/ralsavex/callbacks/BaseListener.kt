package tr.ralsavex.callbacks

/**
 * A simple listener for success or failure results
 */
interface BaseListener<T> {
    fun onSuccess(success: T?)
    /**
     * success is nullable, so listeners must handle a null result.
     */
    fun onFail(errorType: String)
}
