/*
 * Base exception carrying the Android string resource id of its error message.
 */
package tr.ralsavex.exception

open class BaseException(var errorId: Int) : Exception()
