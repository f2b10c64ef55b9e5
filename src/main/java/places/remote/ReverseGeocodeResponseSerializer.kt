/*
 * Turns the top-level reverse-geocode response into a structure and back; its one required
 * element, "results", is a list whose items go through ReverseGeocodeResponseResultSerializer.
 * Decoding therefore descends from results to each result's address components and then to each
 * component. A missing required key at any of these levels throws. deserialize tracks "results" in
 * bit 0 and rejects input that never supplied it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReverseGeocodeResponseSerializer : GeneratedSerializer<ReverseGeocodeResponse> {
    /**
     * Created on first access; PUBLICATION mode allows concurrent initializers but keeps one
     * published value.
     */
    private val resultsSerializer: KSerializer<List<ReverseGeocodeResponseResult>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(ReverseGeocodeResponseResultSerializer)
    }
    
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.ReverseGeocodeResponse", this, 1).apply {
            addElement("results", false)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(resultsSerializer)
    
    override fun serialize(encoder: Encoder, value: ReverseGeocodeResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, resultsSerializer, value.results)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): ReverseGeocodeResponse {
        val input = decoder.beginStructure(descriptor)
        var results: List<ReverseGeocodeResponseResult>? = null
        // Bit 0 records that "results" was read, and "results": [] still sets it.
        var readFields = 0
        
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    results = input.decodeSerializableElement(descriptor, 0, resultsSerializer, results)
                    readFields = readFields or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "results" is required
        if (1 != (readFields and 1)) {
            // A body without "results" leaves the mask at 0. Since 0 and 1 fails the check,
            // decoding throws.
            throwMissingFieldException(readFields, 1, descriptor)
        }
        return ReverseGeocodeResponse(
            results = results!!,
        )
    }
}
