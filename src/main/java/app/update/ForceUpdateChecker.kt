/*
 * Decides whether a forced update is needed from two remote config values, and can be called
 * directly as a suspend function that returns that answer.
 */
package app.update

import tr.ralsavex.util.logger.AppLog

class ForceUpdateChecker(private val remoteConfigManager: RemoteConfigManager) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean = isForceUpdateRequired()

    suspend fun isForceUpdateRequired(): Boolean {
        val isForceUpdateRequired =
            remoteConfigManager.getBoolean("STF_force_update_required")
        if (isForceUpdateRequired) {
            // A missing version becomes 0.0, which never exceeds 3, so the result is false; a
            // remote version of 4 returns true.
            val forceUpdateVersion =
                remoteConfigManager.getInt("STF_force_update_current_version")?.toDouble()
                    ?: 0.0
            val appVersion = 3
            AppLog.error("force update version: $forceUpdateVersion - app version: $appVersion")
            if (forceUpdateVersion > appVersion) {
                return true
            }
        }
        return false
    }
}
