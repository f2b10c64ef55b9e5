/*
 * Converts Clouds to and from kotlinx formats as a structure with one required element, all,
 * holding a nullable Int. deserialize accepts that element when the decoder reports index 0 and
 * rejects any other index with SerializationException; serialize writes it even when null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Kotlinx-backed `Clouds` serializer. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CloudsSerializer : GeneratedSerializer<Clouds>{
    override fun childSerializers(): Array<KSerializer<*>>{
        val fields = arrayOfNulls<KSerializer<*>>(1)
        fields[0] = Int.serializer().nullable
        @Suppress("UNCHECKED_CAST")
        return fields as Array<KSerializer<*>>
    }

    /**
     * The element is non-optional, so the key all must be present, although its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.Clouds", this, 1).apply{
        addElement("all", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): Clouds{
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were read
        var seen = 0
        var tmp0: Int? = null

        loop@ while(true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    tmp0 = input.decodeNullableSerializableElement<Int>(desc, 0, Int.serializer(), tmp0)
                    // Assigning 1 instead of or-ing gives the same mask, because there is only one
                    // element.
                    seen = 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(desc)
        // The single element is required
        if (seen != 1) {
            // This is reached only when the structure ended without index 0, leaving seen at 0.
            throwMissingFieldException(seen, 1, desc)
        }
        return Clouds(tmp0)
    }

    override fun serialize(encoder: Encoder, value: Clouds){
        val desc = descriptor
        val output = encoder.beginStructure(desc)
            // A null all is still passed to the encoder rather than skipped.
            output.encodeNullableSerializableElement(desc, 0, Int.serializer(), value.all)
        output.endStructure(desc)
    }

}
