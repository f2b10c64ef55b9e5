/*
 * Models UI actions as a sealed family that kotlinx.serialization decodes polymorphically: the
 * serial name in the JSON type field picks the subclass.
 */
package com.selnodex.kmp.internal.plugin.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * For example, {"type":"custom","value":"x"} decodes to Custom("x"), while {"type":"close"} yields
 * the Close object.
 */
@Serializable
@JsonClassDiscriminator("type")
internal sealed interface SelnodexUIActionResponse {

    @Serializable
    @SerialName("close")
    data object Close : SelnodexUIActionResponse

    @Serializable
    @SerialName("open_url")
    data class OpenUrl(
        val value: String
    ) : SelnodexUIActionResponse

    @Serializable
    @SerialName("custom")
    data class Custom(
        val value: String
    ) : SelnodexUIActionResponse

    @Serializable
    @SerialName("system_back")
    data object SystemBack : SelnodexUIActionResponse
}
