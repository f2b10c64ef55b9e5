/*
 * Gson.fromJson overloads that fall back to a default when parsing yields null; JvmName sets the
 * generated Java class name.
 */
@file:JvmName("RemoteConfigManagerKt")

package tr.ralsavex.util

import com.google.gson.Gson

import java.lang.reflect.Type

public fun <T> Gson.fromJson(json: String, clazz: Class<T>, def: T?): T? {
    return fromJson(json, clazz) ?: def
}

@Suppress("SpellCheckingInspection")
public fun <T> Gson.fromJson(json: String, type: Type, def: T?): T? {
    return fromJson(json, type) ?: def
}
