/*
 * Encodes and decodes Main under the snake_case keys temp, feels_like, temp_min, temp_max,
 * pressure, humidity, sea_level and grnd_level. Decoding asks the decoder for element indices one
 * at a time and fills a local for each. Each decoded element sets one bit in a mask, and after
 * endStructure all eight bits must be set, so every key must be present even when its value is
 * null. Encoding writes the eight elements in descriptor order. The file-level suppression lets it
 * call library members marked internal, such as throwMissingFieldException.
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
object MainSerializer : GeneratedSerializer<Main> {
    /**
     * The order of addElement calls fixes indices 0 to 7, and deserialize, serialize and
     * childSerializers all use those same indices. Reordering one list without the others would
     * put values into the wrong properties. The false flag marks each element as not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.Main", this, 8).apply {
        addElement("temp", false)
        addElement("feels_like", false)
        addElement("temp_min", false)
        addElement("temp_max", false)
        addElement("pressure", false)
        addElement("humidity", false)
        addElement("sea_level", false)
        addElement("grnd_level", false)
    }

    /**
     * Serializers are listed in descriptor index order: four nullable floats, then four nullable
     * ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Float.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable
    )

    /**
     * Loops until the decoder reports DECODE_DONE, so keys may arrive in any order. Validation
     * happens only after the structure is closed.
     */
    override fun deserialize(decoder: Decoder): Main {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i is read. For example, if only temp and humidity are read,
        // the mask is 0x01 or 0x20, which is 0x21.
        var seen = 0
        var temp: Float? = null
        var feelsLike: Float? = null
        var tempMin: Float? = null
        var tempMax: Float? = null
        var pressure: Int? = null
        var humidity: Int? = null
        var seaLevel: Int? = null
        var grndLevel: Int? = null

        loop@ while (true) {
            // Indices come from the descriptor. Any index outside 0 to 7 ends decoding with
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current local is passed as the previous value.
                    temp = input.decodeNullableSerializableElement(descriptor, 0, Float.serializer(), temp)
                    seen = seen or 0x01
                }
                1 -> {
                    feelsLike = input.decodeNullableSerializableElement(descriptor, 1, Float.serializer(), feelsLike)
                    seen = seen or 0x02
                }
                2 -> {
                    tempMin = input.decodeNullableSerializableElement(descriptor, 2, Float.serializer(), tempMin)
                    seen = seen or 0x04
                }
                3 -> {
                    tempMax = input.decodeNullableSerializableElement(descriptor, 3, Float.serializer(), tempMax)
                    seen = seen or 0x08
                }
                4 -> {
                    pressure = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), pressure)
                    seen = seen or 0x10
                }
                5 -> {
                    humidity = input.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), humidity)
                    seen = seen or 0x20
                }
                6 -> {
                    seaLevel = input.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), seaLevel)
                    seen = seen or 0x40
                }
                7 -> {
                    grndLevel = input.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), grndLevel)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the required-field check.
        input.endStructure(descriptor)
        // every element is required, even when its value is null
        if ((seen and 0xff) != 0xff) {
            // Given the seen mask and the full mask 0xff, the library reports which elements are
            // absent. For example, a mask of 0x7f means only grnd_level is missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The local grndLevel fills the property groundLevel, and temp fills temperature.
        return Main(
            temperature = temp,
            feelsLike = feelsLike,
            tempMin = tempMin,
            tempMax = tempMax,
            pressure = pressure,
            humidity = humidity,
            seaLevel = seaLevel,
            groundLevel = grndLevel
        )
    }

    /**
     * Encode is called for all eight elements, including null values, so the encoder decides
     * whether nulls appear in the output.
     */
    override fun serialize(encoder: Encoder, value: Main) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, Float.serializer(), value.temperature)
        output.encodeNullableSerializableElement(descriptor, 1, Float.serializer(), value.feelsLike)
        output.encodeNullableSerializableElement(descriptor, 2, Float.serializer(), value.tempMin)
        output.encodeNullableSerializableElement(descriptor, 3, Float.serializer(), value.tempMax)
        output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.pressure)
        output.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.humidity)
        output.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.seaLevel)
        output.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.groundLevel)
        output.endStructure(descriptor)
    }
}
