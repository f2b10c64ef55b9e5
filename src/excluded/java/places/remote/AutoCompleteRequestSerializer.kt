/*
 * Turns an AutoCompleteRequest into a two-element structure and back: "input" is a string, and
 * "locationBias" is a nullable value handled by LocationBiasSerializer. serialize writes elements
 * 0 and 1 in descriptor order. deserialize accepts the indices in any order the decoder reports
 * them and marks each one in a bit mask. Neither element is optional, so decoded input must
 * include both keys, even when locationBias is null.
 */
package places.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AutoCompleteRequestSerializer : GeneratedSerializer<AutoCompleteRequest> {
    /**
     * The order of the addElement calls sets the indices: "input" is 0 and "locationBias" is 1.
     * Every encode and decode call below uses these same indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.AutoCompleteRequest", this, 2).apply {
            addElement("input", false)
            addElement("locationBias", false)
        }
    
    /**
     * Returns the element serializers in the descriptor's index order. The nullable wrapper
     * matches locationBias, which accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val locationBiasSerializer = LocationBiasSerializer.nullable
        return arrayOf(String.serializer(), locationBiasSerializer)
    }
    
    override fun serialize(encoder: Encoder, value: AutoCompleteRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.input)
        output.encodeNullableSerializableElement(descriptor, 1, LocationBiasSerializer, value.locationBias)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): AutoCompleteRequest {
        val input = decoder.beginStructure(descriptor)
        var inputText: String? = null
        // Bit 0 marks "input" and bit 1 marks "locationBias", so reading both gives 1 or 2 = 3. A
        // repeated key sets the same bit again and leaves the mask unchanged.
        var readFields = 0
        var locationBias: LocationBias? = null
        
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    inputText = input.decodeStringElement(descriptor, 0)
                    readFields = readFields or (1 shl 0)
                }
                1 -> {
                    // The nullable decode can store an explicit null, and that null still counts
                    // as present.
                    locationBias = input.decodeNullableSerializableElement(descriptor, 1, LocationBiasSerializer, locationBias)
                    readFields = readFields or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "input" and "locationBias" must both be present; locationBias may be null
        if (3 != (readFields and 3)) {
            // If only "input" was seen, readFields is 1. Then 1 and 3 is 1, not 3, so this throws
            // and names the absent element.
            throwMissingFieldException(readFields, 3, descriptor)
        }
        return AutoCompleteRequest(
            input = inputText!!,
            locationBias = locationBias,
        )
    }
}
