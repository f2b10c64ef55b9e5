package app.advice

import app.update.RemoteConfigManager

/**
 * Holds only the config store; SelmebexConfigUseCase reads through it.
 */
class GetSelmebexPageConfigUseCase(
    val remoteConfigManager: RemoteConfigManager
)
