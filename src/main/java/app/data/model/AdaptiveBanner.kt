/*
 * Holds an adaptive banner's ad ids and a position index. AdaptiveBanner() gives an empty list and
 * position 0.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = AdaptiveBannerSerializer::class)
data class AdaptiveBanner(
    val adIds: List<String> = emptyList(),
    val positionIndex: Int = 0
) {
    companion object {

        /**
         * Slot 0 supplies the ad id list serializer, and the null slot 1 is for the int.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            null
        )
    }
}
