package app.advice

/**
 * Holds only the config store; SelmebexConfigUseCase reads through it.
 */
class GetSelmebexPageConfigUseCase(
    val remoteConfigManager: RemoteConfigStore
)
