// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no Maven
// repository here serves. It keeps in-app defaults and activated values; there is no server, so a
// fetch brings no new values and activation keeps what is active. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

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

    /** A fetch with no server: succeeds with no new values. */
    fun fetch(): Task<Void?> {
        synchronized(this) { lastFetchStatus = LAST_FETCH_STATUS_SUCCESS }
        return Tasks.forResult(null)
    }

    /** Makes the fetched values active; true when there were fetched values to activate. */
    fun activate(): Task<Boolean> = synchronized(this) {
        val changed = fetched.isNotEmpty()
        activated.putAll(fetched)
        fetched.clear()
        Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(this) {
        activated[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
        defaults[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
        FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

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
