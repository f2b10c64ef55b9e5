package app.util

import kotlinx.coroutines.CancellationException
import result.ErrorResult
import result.Result
import result.Success
import result.TextException

/**
 * The data-layer helper of the R8-merged AppUtils facade (src/excluded/java/app/util/AppUtils.kt)
 * that the tides data source calls.
 */
object AppUtils {
    /** The value of [block] as [Success]; a failure as [ErrorResult] (cancellation passes on). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runSafely(block: suspend () -> T): Result<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(TextException(e.message ?: e.toString())) as Result<T>
        }
}
