package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.tasks.await

/**
 * Suspending access to a [FirebaseRemoteConfig]: fetch and activation, values and the last fetch status.
 */
class RemoteConfigWrapper(val remoteConfig: FirebaseRemoteConfig) {
    suspend fun fetchAndActivate(): Boolean = remoteConfig.fetchAndActivate().await()

    fun getValue(key: String): RemoteConfigValue = RemoteConfigValue(remoteConfig.getValue(key))

    /** The last fetch as a [RemoteConfigStatus]. */
    class FetchInfo(val status: RemoteConfigStatus)

    companion object {
        fun statusOf(info: FirebaseRemoteConfigInfo): FetchInfo = FetchInfo(
            when (info.lastFetchStatus) {
                FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> RemoteConfigStatus.SUCCESS
                FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> RemoteConfigStatus.THROTTLED
                FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> RemoteConfigStatus.FAILURE
                else -> RemoteConfigStatus.NO_FETCH_YET
            }
        )
    }
}

/** How the last Remote Config fetch ended. */
enum class RemoteConfigStatus { SUCCESS, THROTTLED, FAILURE, NO_FETCH_YET }

/** One Remote Config value. */
class RemoteConfigValue(val value: FirebaseRemoteConfigValue) {
    fun asString(): String = value.asString()
}
