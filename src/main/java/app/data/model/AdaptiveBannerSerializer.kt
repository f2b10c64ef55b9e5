/*
 * Converts AdaptiveBanner with the elements ad_ids and position_index. Decoding requires both,
 * even though the class gives them default values. deserialize accepts the elements in whatever
 * order the decoder yields them, marks each in a two-bit mask, and fails if either is absent.
 * serialize always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdaptiveBannerSerializer : GeneratedSerializer<AdaptiveBanner> {
    /**
     * This order sets the indices 0 and 1 used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.model.AdaptiveBanner", this, 2).apply {
        addElement("ad_ids", isOptional = false)
        addElement("position_index", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdaptiveBanner.childSerializers[0]!!.value,
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AdaptiveBanner {
        val beginStructure = decoder.beginStructure(descriptor)
        var adIds: List<String>? = null
        // Starts at 0 only as a placeholder. The mask check still rejects input without
        // position_index, so this 0 is never returned as a default.
        var positionIndex: Int = 0

        // Bit 1 marks ad_ids and bit 2 marks position_index.
        var j = 0
        var index = 1
        while (index != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 raises an error.
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        positionIndex = beginStructure.decodeIntElement(descriptor, 1)
                        j = j or 2
                    }
                } else {
                    adIds = beginStructure.decodeSerializableElement(descriptor, 0, AdaptiveBanner.childSerializers[0]!!.value as DeserializationStrategy<List<String>>, adIds)
                    j = j or 1
                }
            } else {
                index = 0
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is required
        if (3 != (j and 3)) {
            throwMissingFieldException(j, 3, descriptor)
        }
        // The cast holds because bit 1 being set means adIds was assigned.
        return AdaptiveBanner(adIds as List<String>, positionIndex)
    }

    override fun serialize(encoder: Encoder, value: AdaptiveBanner) {
        val beginStructure = encoder.beginStructure(descriptor)
        // The list is written even when empty.
        beginStructure.encodeSerializableElement(descriptor, 0, AdaptiveBanner.childSerializers[0]!!.value as SerializationStrategy<List<String>>, value.adIds)
        beginStructure.encodeIntElement(descriptor, 1, value.positionIndex)
        beginStructure.endStructure(descriptor)
    }

}
