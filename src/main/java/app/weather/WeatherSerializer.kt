/*
 * Converts Weather to and from kotlinx formats as four required elements: id, main, description
 * and icon. main goes through WeatherCondition.serializer() without a nullable wrapper, while the
 * other three accept null. deserialize gathers elements in the order the decoder reports them,
 * marks each in a bit mask and builds Weather only when all four bits are set. serialize writes
 * indices 0 to 3 in descriptor order.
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

/** Kotlinx-backed `Weather` serializer. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object WeatherSerializer : GeneratedSerializer<Weather>{
    override fun childSerializers(): Array<KSerializer<*>>{
        val fields = arrayOfNulls<KSerializer<*>>(4)
        fields[0] = Int.serializer().nullable
        // main has no nullable wrapper, so the descriptor reports it as non-nullable, unlike the
        // other three slots.
        fields[1] = WeatherCondition.serializer()
        fields[2] = String.serializer().nullable
        fields[3] = String.serializer().nullable
        @Suppress("UNCHECKED_CAST")
        return fields as Array<KSerializer<*>>
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.Weather", this, 4).apply{
        addElement("id", isOptional = false)
        addElement("main", isOptional = false)
        addElement("description", isOptional = false)
        addElement("icon", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): Weather{
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were read
        var seen = 0
        var tmp0: Int? = null
        // tmp1 is nullable only to mark that main has not been read yet; the mask check guarantees
        // it is assigned before the !! below.
        var tmp1: WeatherCondition? = null
        var tmp2: String? = null
        var tmp3: String? = null

        loop@ while(true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    tmp0 = input.decodeNullableSerializableElement<Int>(desc, 0, Int.serializer(), tmp0)
                    seen = seen or 1
                }
                1 -> {
                    // A non-null decode is used here, matching the non-nullable child serializer
                    // for index 1.
                    tmp1 = input.decodeSerializableElement<WeatherCondition>(desc, 1, WeatherCondition.serializer(), tmp1)
                    seen = seen or 2
                }
                2 -> {
                    tmp2 = input.decodeNullableSerializableElement<String>(desc, 2, String.serializer(), tmp2)
                    seen = seen or 4
                }
                3 -> {
                    tmp3 = input.decodeNullableSerializableElement<String>(desc, 3, String.serializer(), tmp3)
                    seen = seen or 8
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(desc)
        // All four elements are required
        if (seen != 0xf) {
            // For example, input missing icon leaves seen at 0x7, which is compared against 0xf
            // and reported as missing index 3.
            throwMissingFieldException(seen, 0xf, desc)
        }
        // The !! cannot fail here, because bit 2 in seen proves that index 1 was decoded into a
        // non-null value.
        return Weather(tmp0, tmp1!!, tmp2, tmp3)
    }

    override fun serialize(encoder: Encoder, value: Weather){
        val desc = descriptor
        val output = encoder.beginStructure(desc)
            output.encodeNullableSerializableElement(desc, 0, Int.serializer(), value.id)
            // main is written with the plain serializer, while id, description and icon may be
            // written as null.
            output.encodeSerializableElement(desc, 1, WeatherCondition.serializer(), value.main)
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.description)
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.icon)
        output.endStructure(desc)
    }

}
