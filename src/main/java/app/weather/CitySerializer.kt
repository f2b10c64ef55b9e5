/*
 * Converts City to and from any kotlinx format element by element, using the fixed index order in
 * descriptor: id, name, coord, country, population, timezone, sunrise, sunset. deserialize takes
 * indices in whatever order the decoder reports them, marks each in a bit mask and builds City
 * only once all eight bits are set, while serialize writes the same eight indices in order.
 * childSerializers, descriptor, deserialize and serialize must agree on that index order, so a new
 * property has to go at the same position in all four. The file-level suppression lets it call
 * kotlinx internal helpers such as throwMissingFieldException.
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

/** Kotlinx-backed `City` serializer. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CitySerializer : GeneratedSerializer<City>{
    /**
     * Every slot is wrapped with nullable so each key may carry an explicit null; slot 2 delegates
     * to CoordinatesSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>>{
        val fields = arrayOfNulls<KSerializer<*>>(8)
        fields[0] = Long.serializer().nullable
        fields[1] = String.serializer().nullable
        fields[2] = app.weather.CoordinatesSerializer.nullable
        fields[3] = String.serializer().nullable
        fields[4] = Int.serializer().nullable
        fields[5] = Int.serializer().nullable
        fields[6] = Long.serializer().nullable
        fields[7] = Long.serializer().nullable
        @Suppress("UNCHECKED_CAST")
        return fields as Array<KSerializer<*>>
    }

    /**
     * Every element is non-optional, so its key must appear in the input even when the value is
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.City", this, 8).apply{
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        // The key is coord, not the property name coordinates.
        addElement("coord", isOptional = false)
        addElement("country", isOptional = false)
        addElement("population", isOptional = false)
        addElement("timezone", isOptional = false)
        addElement("sunrise", isOptional = false)
        addElement("sunset", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): City{
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit mask of the elements that were read
        var seen = 0
        // The temporaries start as null and are assigned on each read, so if the decoder reports
        // an index twice, the last decoded value is kept.
        var tmp0: Long? = null
        var tmp1: String? = null
        var tmp2: Coordinates? = null
        var tmp3: String? = null
        var tmp4: Int? = null
        var tmp5: Int? = null
        var tmp6: Long? = null
        var tmp7: Long? = null

        // The loop runs until DECODE_DONE, and each index sets its own bit, for example index 4
        // sets 0x10 and index 7 sets 0x80. Any index outside 0 to 7 throws SerializationException.
        loop@ while(true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    tmp0 = input.decodeNullableSerializableElement<Long>(desc, 0, Long.serializer(), tmp0)
                    seen = seen or 1
                }
                1 -> {
                    tmp1 = input.decodeNullableSerializableElement<String>(desc, 1, String.serializer(), tmp1)
                    seen = seen or 2
                }
                2 -> {
                    tmp2 = input.decodeNullableSerializableElement<Coordinates>(desc, 2, app.weather.CoordinatesSerializer, tmp2)
                    seen = seen or 4
                }
                3 -> {
                    tmp3 = input.decodeNullableSerializableElement<String>(desc, 3, String.serializer(), tmp3)
                    seen = seen or 8
                }
                4 -> {
                    tmp4 = input.decodeNullableSerializableElement<Int>(desc, 4, Int.serializer(), tmp4)
                    seen = seen or 0x10
                }
                5 -> {
                    tmp5 = input.decodeNullableSerializableElement<Int>(desc, 5, Int.serializer(), tmp5)
                    seen = seen or 0x20
                }
                6 -> {
                    tmp6 = input.decodeNullableSerializableElement<Long>(desc, 6, Long.serializer(), tmp6)
                    seen = seen or 0x40
                }
                7 -> {
                    tmp7 = input.decodeNullableSerializableElement<Long>(desc, 7, Long.serializer(), tmp7)
                    seen = seen or 0x80
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure runs before the field check, so the decoder finishes the object even when a
        // missing field is then reported.
        input.endStructure(desc)
        // All eight elements are required
        if (seen != 0xff) {
            // For example, input without sunset leaves seen at 0x7f, which is compared against
            // 0xff so the missing element can be found from desc.
            throwMissingFieldException(seen, 0xff, desc)
        }
        // The arguments follow descriptor order, and nulls pass through unchanged because every
        // City property is nullable.
        return City(tmp0, tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7)
    }

    /**
     * All eight elements are handed to the encoder, including null ones, in the same index order
     * that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: City){
        val desc = descriptor
        val output = encoder.beginStructure(desc)
            output.encodeNullableSerializableElement(desc, 0, Long.serializer(), value.id)
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.name)
            output.encodeNullableSerializableElement(desc, 2, app.weather.CoordinatesSerializer, value.coordinates)
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.country)
            output.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.population)
            output.encodeNullableSerializableElement(desc, 5, Int.serializer(), value.timezone)
            output.encodeNullableSerializableElement(desc, 6, Long.serializer(), value.sunrise)
            output.encodeNullableSerializableElement(desc, 7, Long.serializer(), value.sunset)
        output.endStructure(desc)
    }

}
