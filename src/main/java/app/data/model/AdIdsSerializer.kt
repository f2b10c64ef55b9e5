/*
 * Converts AdIds using snake_case element names and treats all four elements as required.
 * deserialize loops over the element indices the decoder reports, stores each value and sets one
 * bit per element in a mask, then throws if any bit is unset. serialize writes the four elements
 * in index order. The list serializers come from the shared AdIds.childSerializers array, and the
 * nested objects use AdaptiveBannerSerializer and InterstitialSerializer directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdIdsSerializer : GeneratedSerializer<AdIds> {
    /**
     * The element order fixes indices 0 to 3, which deserialize and serialize rely on. The names
     * are the keys that a format such as JSON reads and writes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.model.AdIds", this, 4).apply {
        addElement("main_screen_banner", isOptional = false)
        addElement("location_screen_banner", isOptional = false)
        addElement("main_screen_adaptive_banner", isOptional = false)
        addElement("location_screen_interstitial", isOptional = false)
    }

    /**
     * Order follows descriptor indices 0 to 3. The !! relies on slots 0 and 1 of
     * AdIds.childSerializers being non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdIds.childSerializers[0]!!.value,
            AdIds.childSerializers[1]!!.value,
            AdaptiveBannerSerializer,
            InterstitialSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AdIds {
        val beginStructure = decoder.beginStructure(descriptor)
        var mainScreenBanner: List<String>? = null
        var locationScreenBanner: List<String>? = null
        var mainScreenAdaptiveBanner: AdaptiveBanner? = null
        var locationScreenInterstitial: Interstitial? = null
        // j is a bit mask: 1 for element 0, 2 for element 1, 4 for element 2 and 8 for element 3.
        var j = 0
        // Used only as a loop flag. It drops to 0 when decodeElementIndex returns -1, the
        // decoder's signal that the structure is finished.
        var index = 1
        while (index != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index outside 0..3 raises an error instead of being skipped.
                                throw UnknownFieldException(decodeElementIndex)
                            } else {
                                // If a key is repeated, it is decoded again with the earlier value
                                // passed as the previous value, and the later result is the one
                                // kept.
                                locationScreenInterstitial = beginStructure.decodeSerializableElement(descriptor, 3, InterstitialSerializer, locationScreenInterstitial)
                                j = j or 8
                            }
                        } else {
                            mainScreenAdaptiveBanner = beginStructure.decodeSerializableElement(descriptor, 2, AdaptiveBannerSerializer, mainScreenAdaptiveBanner)
                            j = j or 4
                        }
                    } else {
                        locationScreenBanner = beginStructure.decodeSerializableElement(descriptor, 1, AdIds.childSerializers[1]!!.value as DeserializationStrategy<List<String>>, locationScreenBanner)
                        j = j or 2
                    }
                } else {
                    mainScreenBanner = beginStructure.decodeSerializableElement(descriptor, 0, AdIds.childSerializers[0]!!.value as DeserializationStrategy<List<String>>, mainScreenBanner)
                    j = j or 1
                }
            } else {
                index = 0
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is required
        if (15 != (j and 15)) {
            throwMissingFieldException(j, 15, descriptor)
        }
        // The casts hold because the mask check guarantees that each variable was assigned.
        return AdIds(
            mainScreenBanner = mainScreenBanner as List<String>,
            locationScreenBanner = locationScreenBanner as List<String>,
            mainScreenAdaptiveBanner = mainScreenAdaptiveBanner as AdaptiveBanner,
            locationScreenInterstitial = locationScreenInterstitial as Interstitial
        )
    }

    /**
     * Writes all four elements every time, so empty lists are still emitted.
     */
    override fun serialize(encoder: Encoder, value: AdIds) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, AdIds.childSerializers[0]!!.value as SerializationStrategy<List<String>>, value.mainScreenBanner)
        beginStructure.encodeSerializableElement(descriptor, 1, AdIds.childSerializers[1]!!.value as SerializationStrategy<List<String>>, value.locationScreenBanner)
        beginStructure.encodeSerializableElement(descriptor, 2, AdaptiveBannerSerializer, value.mainScreenAdaptiveBanner)
        beginStructure.encodeSerializableElement(descriptor, 3, InterstitialSerializer, value.locationScreenInterstitial)
        beginStructure.endStructure(descriptor)
    }
}
