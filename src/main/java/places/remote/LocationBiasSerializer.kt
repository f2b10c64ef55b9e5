/*
 * Turns a LocationBias into a one-element structure and back, handing the "circle" value to
 * CircleSerializer. deserialize loops until the decoder reports it is done and records in bit 0
 * whether "circle" was read. If it was not, it throws a missing-field error, so an empty object
 * never yields a LocationBias.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LocationBiasSerializer : GeneratedSerializer<LocationBias> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.LocationBias", this, 1).apply {
            addElement("circle", false)
        }
    
    /**
     * This is element 0's serializer, and it must stay aligned with the single "circle" entry in
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CircleSerializer)
    
    override fun serialize(encoder: Encoder, value: LocationBias) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CircleSerializer, value.circle)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): LocationBias {
        val input = decoder.beginStructure(descriptor)
        var circle: Circle? = null
        // Only bit 0 is used, and reading "circle" sets the mask to 1.
        var readFields = 0
        
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    circle = input.decodeSerializableElement(descriptor, 0, CircleSerializer, circle)
                    readFields = readFields or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "circle" is required
        if (1 != (readFields and 1)) {
            // Input with no "circle" key leaves readFields at 0. Since 0 and 1 is 0, decoding
            // stops here with an exception.
            throwMissingFieldException(readFields, 1, descriptor)
        }
        return LocationBias(
            circle = circle!!,
        )
    }
}
