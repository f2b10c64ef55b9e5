package app.failures

/**
 * A failure carrying the message a platform callback gave (which may be null); [kind] tells its source.
 */
class MessageException(message: String?, val kind: Int) : Exception(message)
