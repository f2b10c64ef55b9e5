package result

/**
 * A setting that a data-layer call needs is missing from the remote configuration.
 */
class ConfigError(override val message: String) : AppException()
