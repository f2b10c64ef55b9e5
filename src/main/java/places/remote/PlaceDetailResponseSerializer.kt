/*
 * Turns a PlaceDetailResponse into a structure and back; the structure holds one required
 * "location" element, which CoordinateSerializer from app.location handles in both directions.
 * deserialize reads keys until the decoder is done and treats any index other than 0 as an unknown
 * field. It requires that "location" appeared before it builds the response.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import app.location.Coordinate
import app.location.CoordinateSerializer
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
object PlaceDetailResponseSerializer : GeneratedSerializer<PlaceDetailResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.PlaceDetailResponse", this, 1).apply {
            addElement("location", false)
        }
    
    /**
     * The single child serializer matches descriptor index 0, "location".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CoordinateSerializer)
    
    override fun serialize(encoder: Encoder, value: PlaceDetailResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CoordinateSerializer, value.location)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): PlaceDetailResponse {
        val input = decoder.beginStructure(descriptor)
        var location: Coordinate? = null
        var readFields = 0
        
        while (true) {
            // Any index other than DECODE_DONE or 0, such as a marker for an unrecognized key,
            // reaches the else branch and throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The value read so far is passed back in. A repeated "location" key is
                    // decoded again, and the later result replaces the earlier one in location.
                    location = input.decodeSerializableElement(descriptor, 0, CoordinateSerializer, location)
                    readFields = readFields or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "location" is required
        if (1 != (readFields and 1)) {
            // For "{}" the mask stays 0; 0 and 1 is not 1, so this throws.
            throwMissingFieldException(readFields, 1, descriptor)
        }
        return PlaceDetailResponse(
            location = location!!,
        )
    }
}
