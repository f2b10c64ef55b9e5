/*
 * Reads Firebase Remote Config values as strings and parses them as JSON. The Remote Config
 * instance and the shared Gson are both created on first use. A value that Gson parses to null
 * comes back as null.
 */
package tr.ralsavex.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import java.lang.reflect.Type

@Suppress("MemberVisibilityCanBePrivate", "unused")
object RemoteConfigManager {
    private val remoteConfigLazy = lazy { FirebaseRemoteConfig.getInstance() }
    private val remoteConfig by remoteConfigLazy

    private val gsonLazy = lazy { Gson() }
    val gson by gsonLazy

    fun getStringValue(key: String): String = remoteConfig.getValue(key).asString()

    /**
     * T::class.java drops generic arguments, so a type like List<Foo> needs the Type overload
     * below.
     */
    inline fun <reified T> getResult(key: String): T? =
        gson.fromJson(getStringValue(key), T::class.java, null)

    fun <T> getResult(key: String, type: Type): T? =
        gson.fromJson<T?>(getStringValue(key), type, null)

    // Keys
    const val KEY_LOCALIZATION_CONFIG = "localization_config"
    const val KEY_PRICING_CONFIG = "purchase_config"
}
