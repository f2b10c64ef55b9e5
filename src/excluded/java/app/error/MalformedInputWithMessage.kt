/*
 * Wraps a caller-supplied message in a MalformedInputException whose input length is zero.
 */
package app.error

import java.nio.charset.MalformedInputException

class MalformedInputWithMessage(
    override val message: String,
) : MalformedInputException(0) {}
