package network

import kotlinx.coroutines.CancellationException
import result.ErrorResult
import result.Result
import result.Success
import result.TextException

/**
 * Runs an API call: its answer as [Success], a failure as [ErrorResult] (cancellation goes on).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> =
    try {
        Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(TextException(e.message ?: e.toString())) as Result<T>
    }
