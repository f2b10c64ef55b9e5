/*
 * Encodes and decodes Precipitation as an object with the single key 1h, which maps to the
 * property oneHour. Decoding reads element indices until the decoder reports the end and records
 * in seen whether index 0 arrived. After the structure is closed, a missing 1h key raises a
 * missing-field error, while a present key with a null value is accepted. Encoding always writes
 * the one element, even when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PrecipitationSerializer : GeneratedSerializer<Precipitation> {
    /**
     * Index 0 is the only element. The false flag marks it as not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.Precipitation", this, 1).apply {
        addElement("1h", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Float.serializer().nullable)

    override fun deserialize(decoder: Decoder): Precipitation {
        val input = decoder.beginStructure(descriptor)
        // This becomes 1 once 1h has been read, and 0 otherwise.
        var seen = 0
        var oneHour: Float? = null

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Any index other than 0 raises UnknownFieldException.
                    oneHour = input.decodeNullableSerializableElement(descriptor, 0, Float.serializer(), oneHour)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // the element is required, even when its value is null
        if ((seen and 1) != 1) {
            // A mask of 0 against the expected 1 makes the library report 1h as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return Precipitation(oneHour)
    }

    /**
     * Null is passed to the encoder as it stands, and the encoder decides how to write it.
     */
    override fun serialize(encoder: Encoder, value: Precipitation) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Float.serializer(), value.oneHour)
        output.endStructure(descriptor)
    }
}
