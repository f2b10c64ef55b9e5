/*
 * Serializable Mixpanel engage body. Each key is written with a literal dollar prefix, and an
 * absent set or add map defaults to null.
 */
package analytics2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MixpanelEngageDto(
    @SerialName("\$token") val token: String,
    @SerialName("\$distinct_id") val distinctId: String,
    @SerialName("\$set") val set: Map<String, AnyPrimitive>? = null,
    @SerialName("\$add") val add: Map<String, AnyPrimitive>? = null,
)
