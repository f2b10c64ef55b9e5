/*
 * Converts InitializationConfig with the required elements api_keys, links and ad_ids. ad_ids is
 * handed to AdIdsSerializer, so one call covers the whole nested tree. deserialize reads the
 * elements in any order, sets a bit for each, and throws if any of the three is absent. serialize
 * writes them in index order.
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
object InitializationConfigSerializer : GeneratedSerializer<InitializationConfig> {
    /**
     * Indices 0, 1 and 2 here must match the branches and mask bits below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.model.InitializationConfig", this, 3).apply {
        addElement("api_keys", isOptional = false)
        addElement("links", isOptional = false)
        addElement("ad_ids", isOptional = false)
    }

    /**
     * The !! calls rely on slots 0 and 1 of the companion array holding lazies. Slot 2 is null
     * because AdIdsSerializer is named directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            InitializationConfig.childSerializers[0]!!.value,
            InitializationConfig.childSerializers[1]!!.value,
            AdIdsSerializer
        )
    }

    override fun deserialize(decoder: Decoder): InitializationConfig {
        val beginStructure = decoder.beginStructure(descriptor)
        var apiKeys: Map<String, List<String>>? = null
        var links: Map<String, String>? = null
        var adIds: AdIds? = null
        // Bits 1, 2 and 4 in j stand for api_keys, links and ad_ids.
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
                            // A failure inside the nested value, such as a missing AdIds element,
                            // is thrown from this call before the outer mask check runs.
                            adIds = beginStructure.decodeSerializableElement(descriptor, 2, AdIdsSerializer, adIds)
                            j = j or 4
                        }
                    } else {
                        links = beginStructure.decodeSerializableElement(descriptor, 1, InitializationConfig.childSerializers[1]!!.value as DeserializationStrategy<Map<String, String>>, links)
                        j = j or 2
                    }
                } else {
                    apiKeys = beginStructure.decodeSerializableElement(descriptor, 0, InitializationConfig.childSerializers[0]!!.value as DeserializationStrategy<Map<String, List<String>>>, apiKeys)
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
        // An empty map in the input stays an empty map. Only a missing element makes decoding
        // fail.
        return InitializationConfig(
            apiKeys = apiKeys as Map<String, List<String>>,
            links = links as Map<String, String>,
            adIds = adIds as AdIds
        )
    }

    /**
     * Empty maps are written too, so the output always carries all three elements.
     */
    override fun serialize(encoder: Encoder, value: InitializationConfig) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(descriptor, 0, InitializationConfig.childSerializers[0]!!.value as SerializationStrategy<Map<String, List<String>>>, value.apiKeys)
        beginStructure.encodeSerializableElement(descriptor, 1, InitializationConfig.childSerializers[1]!!.value as SerializationStrategy<Map<String, String>>, value.links)
        beginStructure.encodeSerializableElement(descriptor, 2, AdIdsSerializer, value.adIds)
        beginStructure.endStructure(descriptor)
    }

}
