/*
 * Reads typed values from Firebase Remote Config through RemoteConfigWrapper. Before each read,
 * the suspending getters check the status of the last fetch. On SUCCESS they read at once.
 * Otherwise they call fetchAndActivate and read afterward, and after a FAILURE they wait 500 ms
 * first. The private valueAs extension turns a stored value into the requested Kotlin type.
 * getSerialized and getRemoteAdConfig skip the status check and read whatever is active or
 * defaulted.
 */
package app.update

import app.config.RemoteConfigStatus
import app.config.RemoteConfigValue
import app.config.RemoteConfigWrapper
import app.data.model.InitializationConfig
import app.data.model.InitializationConfigSerializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class RemoteConfigManager {
    /**
     * Set only by fetchAndActivate to that call's result; false until a fetch completes.
     */
    private var isActivated = false
    private val wrapper =
        RemoteConfigWrapper(FirebaseRemoteConfig.getInstance())

    /**
     * Fetches the server's values and activates them. The outcome is kept in isActivated and
     * returned.
     */
    suspend fun fetchAndActivate(): Boolean {
        isActivated = wrapper.fetchAndActivate()
        return isActivated
    }

    /**
     * The outcome of the refetch is ignored, so if it fails the value read afterward may still be
     * a default or an earlier activated one.
     */
    suspend fun getBoolean(key: String): Boolean =
        when (RemoteConfigWrapper.statusOf(wrapper.remoteConfig.info).status) {
            RemoteConfigStatus.SUCCESS -> wrapper.getValue(key).valueAs<Boolean>()
            RemoteConfigStatus.THROTTLED -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<Boolean>()
            }
            RemoteConfigStatus.FAILURE -> {
                // Waits half a second before fetching again after a failed fetch.
                delay(500)
                fetchAndActivate()
                wrapper.getValue(key).valueAs<Boolean>()
            }
            RemoteConfigStatus.NO_FETCH_YET -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<Boolean>()
            }
        }

    /**
     * Uses the same status handling as getBoolean. The value is read as a Long and truncated, so
     * 4294967297 comes back as 1.
     */
    suspend fun getInt(key: String): Int =
        when (RemoteConfigWrapper.statusOf(wrapper.remoteConfig.info).status) {
            RemoteConfigStatus.SUCCESS -> wrapper.getValue(key).valueAs<Int>()
            RemoteConfigStatus.THROTTLED -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<Int>()
            }
            RemoteConfigStatus.FAILURE -> {
                delay(500)
                fetchAndActivate()
                wrapper.getValue(key).valueAs<Int>()
            }
            RemoteConfigStatus.NO_FETCH_YET -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<Int>()
            }
        }

    /**
     * Decodes the JSON string stored under [key]; returns null when decoding fails.
     */
    fun <T> getSerialized(key: String, serializer: KSerializer<T>): T? =
        wrapper.getValue(key).valueAs<String>().let { input ->
            runCatching { Json.decodeFromString(serializer, input) }.getOrNull()
        }

    /**
     * The ad unit ids and interstitial limits from the "initialization_config" JSON; the models'
     * defaults (no ad ids) when it is absent or does not decode.
     */
    fun getRemoteAdConfig(): InitializationConfig =
        getSerialized("initialization_config", InitializationConfigSerializer) ?: InitializationConfig.defaultInstance

    /**
     * Uses the same status handling as getBoolean, reading the stored text through the wrapper's
     * asString.
     */
    suspend fun getString(key: String): String =
        when (RemoteConfigWrapper.statusOf(wrapper.remoteConfig.info).status) {
            RemoteConfigStatus.SUCCESS -> wrapper.getValue(key).valueAs<String>()
            RemoteConfigStatus.THROTTLED -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<String>()
            }
            RemoteConfigStatus.FAILURE -> {
                delay(500)
                fetchAndActivate()
                wrapper.getValue(key).valueAs<String>()
            }
            RemoteConfigStatus.NO_FETCH_YET -> fetchAndActivate().let {
                wrapper.getValue(key).valueAs<String>()
            }
        }

    /** Every key with its text (activated over defaults), after the same fetch-status check as the getters. */
    suspend fun getAll(): Map<String, String> {
        // Any status other than SUCCESS, including THROTTLED, triggers one fetch with no delay,
        // and its result is not checked.
        if (RemoteConfigWrapper.statusOf(wrapper.remoteConfig.info).status != RemoteConfigStatus.SUCCESS) fetchAndActivate()
        return wrapper.remoteConfig.all.mapValues { it.value.asString() }
    }

    // Only Boolean, Double, Int, Long, String and RemoteConfigValue itself are supported.
    private inline fun <reified T> RemoteConfigValue.valueAs(): T {
        // Branches on the reified type. String reads through the wrapper itself while the other
        // types go through value, and any unlisted T throws IllegalArgumentException.
        val result: Any = when (T::class) {
            Boolean::class -> value.asBoolean()
            Double::class -> value.asDouble()
            Int::class -> value.asLong().toInt()
            Long::class -> value.asLong()
            String::class -> asString()
            RemoteConfigValue::class -> this
            else -> throw IllegalArgumentException()
        }
        // The chosen branch always yields a value of type T, so this cast matches it.
        return result as T
    }
}
