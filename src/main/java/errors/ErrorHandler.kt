package errors

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import tr.ralsavex.util.logger.AppLog

/**
 * Logs the failure of a coroutine the view model launched, so that it does not end the app.
 * [kind] 3 is the view models' launch error logger.
 */
class ErrorHandler(private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.error("Coroutine failed (kind $kind): ${exception.message}", "ErrorHandler", exception)
    }
}
