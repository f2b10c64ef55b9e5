// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no Maven
// repository here serves. It keeps in-app defaults and activated values. The server is a JSON file:
// a fetch reads the object in the file that the system property remoteConfig names (for example
// -DremoteConfig=config.json, {"key": value, ...}); without the property a fetch brings no values,
// so the defaults stand. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

/** The app's remote configuration: activated values over in-app defaults. */
class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()
    private val fetched = mutableMapOf<String, String>()
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET

    val info: FirebaseRemoteConfigInfo
        get() = FirebaseRemoteConfigInfo(lastFetchStatus)

    /** Sets the in-app defaults, read where no activated value exists. */
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(this) { values.forEach { (key, value) -> defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    /** Takes the server's values from the file named by the remoteConfig property (none: no values). */
    fun fetch(): Task<Void?> = synchronized(this) {
        val server = System.getProperty("remoteConfig")
        try {
            if (server != null) {
                val values = JSONObject(File(server).readText())
                values.keys().forEach { key -> fetched[key] = values.get(key).toString() }
            }
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
            Tasks.forResult(null)
        } catch (e: Exception) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE
            Tasks.forException(e)
        }
    }

    /** Makes the fetched values active; true when there were fetched values to activate. */
    fun activate(): Task<Boolean> = synchronized(this) {
        val changed = fetched.isNotEmpty()
        activated.putAll(fetched)
        fetched.clear()
        Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(this) {
        activated[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
        defaults[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
        FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

    /** Every key that has a default or an activated value, with its value. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(this) { (defaults.keys + activated.keys).associateWith { getValue(it) } }

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getDouble(key: String): Double = getValue(key).asDouble()

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1
        const val LAST_FETCH_STATUS_THROTTLED = 2
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** Facts about the last fetch. */
class FirebaseRemoteConfigInfo(val lastFetchStatus: Int)

/** One config value, read as the type asked for; static values read as "", false, 0. */
class FirebaseRemoteConfigValue(private val raw: String, val source: Int) {
    fun asString(): String = raw

    fun asBoolean(): Boolean = raw.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = raw.toLongOrNull() ?: raw.toDoubleOrNull()?.toLong() ?: 0L

    fun asDouble(): Double = raw.toDoubleOrNull() ?: 0.0
}
