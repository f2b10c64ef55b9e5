/*
 * Reads and writes a Coordinate as a structure with two double fields, latitude at index 0 and
 * longitude at index 1. Serialization writes both in index order. Deserialization accepts the
 * fields in any order, records which ones arrived in a bit mask, and passes that mask to the
 * Coordinate constructor with the two values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object CoordinateSerializer : GeneratedSerializer<Coordinate> {
    /**
     * Both elements are marked required, and their positions here are the indices used by
     * serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "tr.ralsavex.foundation.managers.location.Coordinate"
    ) {
        element("latitude", Double.serializer().descriptor, isOptional = false)
        element("longitude", Double.serializer().descriptor, isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): Coordinate =
        decoder.beginStructure(descriptor).run {
            // A field absent from the input keeps 0.0; for example, input holding only latitude
            // ends with bits 1 and longitude 0.0, while both fields give bits 3.
            var latitude = 0.0
            var longitude = 0.0
            // Bit mask of the fields that were present in the input
            var bits = 0
            var done = false
            while (!done) {
                // Elements are read until the decoder signals DECODE_DONE; any index other than 0
                // or 1 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        latitude = decodeDoubleElement(descriptor, 0); bits = bits or 1
                    }

                    1 -> {
                        longitude = decodeDoubleElement(descriptor, 1); bits = bits or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            Coordinate(bits, latitude, longitude)
        }

    override fun serialize(encoder: Encoder, value: Coordinate) =
        encoder.beginStructure(descriptor).run {
            encodeDoubleElement(descriptor, 0, value.latitude)
            encodeDoubleElement(descriptor, 1, value.longitude)
            endStructure(descriptor)
        }
}
