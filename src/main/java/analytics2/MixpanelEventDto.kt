/*
 * Serializable Mixpanel event made of an event name and a map of primitive-valued properties.
 */
package analytics2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MixpanelEventDto(
    @SerialName("event") val event: String,
    @SerialName("properties") val properties: Map<String, AnyPrimitive>
)
