/*
 * Converts Coordinates to and from kotlinx formats as two required, non-nullable Double elements,
 * lon at index 0 and lat at index 1. Values go straight into Double locals through
 * decodeDoubleElement, so there is no null path as in the other serializers here. deserialize
 * records each element in a bit mask and builds Coordinates only when both bits are set, while
 * serialize writes longitude then latitude to match the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Kotlinx-backed `Coordinates` serializer. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CoordinatesSerializer : GeneratedSerializer<Coordinates>{
    /**
     * Neither slot has a nullable wrapper, so the descriptor reports both values as non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        val fields = arrayOfNulls<KSerializer<*>>(2)
        fields[0] = Double.serializer()
        fields[1] = Double.serializer()
        @Suppress("UNCHECKED_CAST")
        return fields as Array<KSerializer<*>>
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.Coordinates", this, 2).apply{
        // lon is index 0 and lat index 1; deserialize and serialize rely on this order.
        addElement("lon", isOptional = false)
        addElement("lat", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): Coordinates{
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were read
        var seen = 0
        // The zero starting values never reach the result, because a missing element fails the
        // mask check below.
        var tmp0: Double = 0.0
        var tmp1: Double = 0.0

        loop@ while(true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    tmp0 = input.decodeDoubleElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    tmp1 = input.decodeDoubleElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(desc)
        // Both elements are required
        if (seen != 3) {
            // For example, input with only lat leaves seen at 2, which is compared against 3 and
            // reported as missing lon.
            throwMissingFieldException(seen, 3, desc)
        }
        // The mask, always 3 at this point, is passed ahead of the longitude and latitude values.
        return Coordinates(seen, tmp0, tmp1)
    }

    override fun serialize(encoder: Encoder, value: Coordinates){
        val desc = descriptor
        val output = encoder.beginStructure(desc)
            // Swapping these two calls would silently exchange the two values in the output under
            // the wrong keys.
            output.encodeDoubleElement(desc, 0, value.longitude)
            output.encodeDoubleElement(desc, 1, value.latitude)
        output.endStructure(desc)
    }

}
