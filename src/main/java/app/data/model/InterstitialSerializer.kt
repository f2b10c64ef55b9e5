/*
 * Converts Interstitial with the required elements ad_ids, max_show_count and show_period, the
 * last two as plain ints. deserialize loops until the decoder reports the end, marks one bit per
 * element, and throws if any is missing. serialize writes the list and then both ints. The ad id
 * list serializer is the lazy value in slot 0 of Interstitial.childSerializers.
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
object InterstitialSerializer : GeneratedSerializer<Interstitial> {
    /**
     * The element order gives ad_ids index 0, max_show_count index 1 and show_period index 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.model.Interstitial", this, 3).apply {
        addElement("ad_ids", isOptional = false)
        addElement("max_show_count", isOptional = false)
        addElement("show_period", isOptional = false)
    }

    /**
     * The !! relies on slot 0 of Interstitial.childSerializers being non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Interstitial.childSerializers[0]!!.value,
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Interstitial {
        val beginStructure = decoder.beginStructure(descriptor)
        var adIds: List<String>? = null
        // Both ints start at 0, but the mask check makes a missing count an error rather than a
        // zero.
        var maxShowCount: Int = 0
        var showPeriod: Int = 0

        // j uses bit 1 for ad_ids, 2 for max_show_count and 4 for show_period.
        var j = 0
        var index = 1
        while (index != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index beyond 2 raises an error.
                            throw UnknownFieldException(decodeElementIndex)
                        } else {
                            // No previous value is passed, so if show_period is repeated the last
                            // one read is kept.
                            showPeriod = beginStructure.decodeIntElement(descriptor, 2)
                            j = j or 4
                        }
                    } else {
                        maxShowCount = beginStructure.decodeIntElement(descriptor, 1)
                        j = j or 2
                    }
                } else {
                    adIds = beginStructure.decodeSerializableElement(descriptor, 0, Interstitial.childSerializers[0]!!.value as DeserializationStrategy<List<String>>, adIds)
                    j = j or 1
                }
            } else {
                index = 0
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is required
        if (7 != (j and 7)) {
            throwMissingFieldException(j, 7, descriptor)
        }
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return Interstitial(adIds as List<String>, maxShowCount, showPeriod)
    }

    override fun serialize(encoder: Encoder, value: Interstitial) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, Interstitial.childSerializers[0]!!.value as SerializationStrategy<List<String>>, value.adIds)
        beginStructure.encodeIntElement(descriptor, 1, value.maxShowCount)
        beginStructure.encodeIntElement(descriptor, 2, value.showPeriod)
        beginStructure.endStructure(descriptor)
    }

}
