/*
 * Converts a CurrentWeatherResponse to and from any kotlinx.serialization format as a structure of
 * 14 named elements, all of them required. The descriptor fixes names and indices.
 * childSerializers, deserialize and serialize all follow that order, and element 1 gets its list
 * serializer from the lazily filled CurrentWeatherResponse.lazySerializers. timezone is the only
 * element that is not nullable, so it travels as a plain Int, while every other element may be
 * null. The file-level suppression allows use of library members that are normally not visible
 * outside kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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

/** Serializer for [CurrentWeatherResponse]. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CurrentWeatherResponseSerializer : GeneratedSerializer<CurrentWeatherResponse> {
    /**
     * Encoded names differ from property names in three places: coord maps to coordinates, dt to
     * timestamp and cod to code. The index is the only link between them.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 14 must match the addElement calls, the childSerializers array and the 14
        // slots of CurrentWeatherResponse.lazySerializers.
        val generatedDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.CurrentWeatherResponse", this, 14)
        // The false flag makes this element and each one after it required, even when its value is
        // null.
        generatedDescriptor.addElement("coord", false)
        generatedDescriptor.addElement("weather", false)
        generatedDescriptor.addElement("base", false)
        generatedDescriptor.addElement("main", false)
        generatedDescriptor.addElement("visibility", false)
        generatedDescriptor.addElement("wind", false)
        generatedDescriptor.addElement("rain", false)
        generatedDescriptor.addElement("clouds", false)
        generatedDescriptor.addElement("dt", false)
        generatedDescriptor.addElement("sys", false)
        generatedDescriptor.addElement("timezone", false)
        generatedDescriptor.addElement("id", false)
        generatedDescriptor.addElement("name", false)
        generatedDescriptor.addElement("cod", false)
        descriptor = generatedDescriptor
    }

    /**
     * Element 10 is the only serializer not wrapped in nullable. This matches the non-null
     * timezone property and the decodeIntElement and encodeIntElement calls.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 1 is the only non-null slot and holds a lazy ListSerializer(WeatherSerializer). Its
        // PUBLICATION mode lets concurrent first calls each build a serializer, but all callers
        // then read the one value that was stored.
        val lazySerializers = CurrentWeatherResponse.lazySerializers
        return arrayOf(
            CoordinatesSerializer.nullable,
            (lazySerializers[1]!!.value as KSerializer<List<Weather>>).nullable,
            String.serializer().nullable,
            MainSerializer.nullable,
            Int.serializer().nullable,
            WindSerializer.nullable,
            CurrentConditionsSerializer.nullable,
            CloudsSerializer.nullable,
            Long.serializer().nullable,
            SysSerializer.nullable,
            Int.serializer(),
            Long.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    /**
     * Loops over the indices the decoder yields, storing each element and setting bit (1 shl
     * index) in seen. It then requires all 14 bits before building the object.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): CurrentWeatherResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val lazySerializers = CurrentWeatherResponse.lazySerializers
        var seen = 0
        var reading = true
        var coordinates: Coordinates? = null
        var weather: List<Weather>? = null
        var base: String? = null
        var main: Main? = null
        var visibility: Int? = null
        var wind: Wind? = null
        var rain: CurrentConditions? = null
        var clouds: Clouds? = null
        var timestamp: Long? = null
        var sys: Sys? = null
        // Starts at 0 only because the local needs a value. If timezone is absent, the mask check
        // throws, so this 0 never reaches the constructor.
        var timezone = 0
        var id: Long? = null
        var name: String? = null
        var code: Int? = null
        while (reading) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> { reading = false; continue }
                0 -> {
                    coordinates = composite.decodeNullableSerializableElement(desc, 0, CoordinatesSerializer, coordinates)
                    seen = seen or 0x1
                    continue
                }
                1 -> {
                    // If the weather key repeats, the list already read is passed as the previous
                    // value.
                    weather = composite.decodeNullableSerializableElement(desc, 1, lazySerializers[1]!!.value as DeserializationStrategy<List<Weather>>, weather)
                    seen = seen or 0x2
                    continue
                }
                2 -> {
                    base = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), base)
                    seen = seen or 0x4
                    continue
                }
                3 -> {
                    main = composite.decodeNullableSerializableElement(desc, 3, MainSerializer, main)
                    seen = seen or 0x8
                    continue
                }
                4 -> {
                    visibility = composite.decodeNullableSerializableElement(desc, 4, Int.serializer(), visibility)
                    seen = seen or 0x10
                    continue
                }
                5 -> {
                    wind = composite.decodeNullableSerializableElement(desc, 5, WindSerializer, wind)
                    seen = seen or 0x20
                    continue
                }
                6 -> {
                    rain = composite.decodeNullableSerializableElement(desc, 6, CurrentConditionsSerializer, rain)
                    seen = seen or 0x40
                    continue
                }
                7 -> {
                    clouds = composite.decodeNullableSerializableElement(desc, 7, CloudsSerializer, clouds)
                    seen = seen or 0x80
                    continue
                }
                8 -> {
                    timestamp = composite.decodeNullableSerializableElement(desc, 8, Long.serializer(), timestamp)
                    seen = seen or 0x100
                    continue
                }
                9 -> {
                    sys = composite.decodeNullableSerializableElement(desc, 9, SysSerializer, sys)
                    seen = seen or 0x200
                    continue
                }
                10 -> {
                    // Read as a primitive Int with no nullable path, unlike every other element.
                    timezone = composite.decodeIntElement(desc, 10)
                    seen = seen or 0x400
                    continue
                }
                11 -> {
                    id = composite.decodeNullableSerializableElement(desc, 11, Long.serializer(), id)
                    seen = seen or 0x800
                    continue
                }
                12 -> {
                    name = composite.decodeNullableSerializableElement(desc, 12, String.serializer(), name)
                    seen = seen or 0x1000
                    continue
                }
                13 -> {
                    code = composite.decodeNullableSerializableElement(desc, 13, Int.serializer(), code)
                    seen = seen or 0x2000
                    continue
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closed before validating, so the whole object has been consumed when a missing-field
        // error is raised.
        composite.endStructure(desc)
        // Every element is required, even when its value is null.
        if (seen and 0x3fff != 0x3fff) {
            // Example: input without timezone leaves bit 10 (0x400) clear, so seen is 0x3bff
            // instead of 0x3fff and the library reports timezone as missing.
            throwMissingFieldException(seen, 0x3fff, desc)
        }
        // Positional arguments in descriptor order; timezone is passed as the Int read above.
        return CurrentWeatherResponse(
            coordinates,
            weather,
            base,
            main,
            visibility,
            wind,
            rain,
            clouds,
            timestamp,
            sys,
            timezone,
            id,
            name,
            code,
        )
    }

    /**
     * Hands all 14 elements to the encoder in index order. Nulls go through the nullable call and
     * the encoder decides how to write them, while timezone is always written as an Int.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: CurrentWeatherResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val lazySerializers = CurrentWeatherResponse.lazySerializers
        composite.encodeNullableSerializableElement(desc, 0, CoordinatesSerializer, value.coordinates)
        composite.encodeNullableSerializableElement(desc, 1, lazySerializers[1]!!.value as SerializationStrategy<List<Weather>>, value.weather)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.base)
        composite.encodeNullableSerializableElement(desc, 3, MainSerializer, value.main)
        composite.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.visibility)
        composite.encodeNullableSerializableElement(desc, 5, WindSerializer, value.wind)
        composite.encodeNullableSerializableElement(desc, 6, CurrentConditionsSerializer, value.rain)
        composite.encodeNullableSerializableElement(desc, 7, CloudsSerializer, value.clouds)
        composite.encodeNullableSerializableElement(desc, 8, Long.serializer(), value.timestamp)
        composite.encodeNullableSerializableElement(desc, 9, SysSerializer, value.sys)
        composite.encodeIntElement(desc, 10, value.timezone)
        composite.encodeNullableSerializableElement(desc, 11, Long.serializer(), value.id)
        composite.encodeNullableSerializableElement(desc, 12, String.serializer(), value.name)
        composite.encodeNullableSerializableElement(desc, 13, Int.serializer(), value.code)
        composite.endStructure(desc)
    }
}
