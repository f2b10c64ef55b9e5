/*
 * Converts CurrentWeather to and from any kotlinx.serialization format, mapping its seventeen
 * properties to element indices 0 to 16. The descriptor built in init fixes names and order, and
 * childSerializers returns matching nullable serializers. deserialize dispatches on those indices
 * and serialize steps through them, so a change to one of these must be made in all of them. Rain
 * and snow share PrecipitationSerializer, and the weather list takes its serializer from
 * CurrentWeather.serializers at index 16. Decoding fails unless all seventeen keys appear, though
 * any of them may carry null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [CurrentWeather]. Every element is required, but its value may be null.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CurrentWeatherSerializer : GeneratedSerializer<CurrentWeather> {
    /**
     * Assigned once in init. Its element order is the index contract shared by childSerializers,
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor

    init {
        // Passing this lets the descriptor pull element descriptors from childSerializers. The
        // count 17 must equal the number of addElement calls that follow.
        val buffer = PluginGeneratedSerialDescriptor(
            "tr.ralsavex.data.remote.apis.openweather.CurrentWeather",
            this,
            17
        )
        // Every element is added with false, meaning not optional, so an absent key fails
        // decoding. Call order sets the index, from dt at 0 to weather at 16.
        buffer.addElement("dt", false)
        buffer.addElement("sunrise", false)
        buffer.addElement("sunset", false)
        buffer.addElement("temp", false)
        buffer.addElement("feels_like", false)
        buffer.addElement("pressure", false)
        buffer.addElement("humidity", false)
        buffer.addElement("dew_point", false)
        buffer.addElement("uvi", false)
        buffer.addElement("clouds", false)
        buffer.addElement("visibility", false)
        buffer.addElement("wind_speed", false)
        buffer.addElement("wind_deg", false)
        buffer.addElement("wind_gust", false)
        buffer.addElement("rain", false)
        buffer.addElement("snow", false)
        buffer.addElement("weather", false)
        descriptor = buffer
    }

    /**
     * Returns serializers in descriptor order: Long for the three time fields, Float or Int per
     * property, PrecipitationSerializer twice, and the shared list serializer last; all are
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 16 must hold a non-null lazy, or the !! throws NullPointerException.
        val stubs = CurrentWeather.serializers
        return arrayOf(
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            PrecipitationSerializer.nullable,
            PrecipitationSerializer.nullable,
            (stubs[16]!!.value as KSerializer<List<Weather>>).nullable
        )
    }

    /**
     * Collects each key into its own local as it arrives, in any order, then checks presence and
     * builds the object.
     */
    override fun deserialize(decoder: Decoder): CurrentWeather {
        val descriptor: SerialDescriptor = this.descriptor
        val source: CompositeDecoder = decoder.beginStructure(descriptor)
        val stubs = CurrentWeather.serializers
        // Element n sets bit n, so all seventeen fill 0x1ffff (bits 0 to 16). For example, an
        // input holding only dt, temp and weather gives 0b1 or 0b1000 or 0x10000, which is
        // 0x10009.
        var seenMask: Int = 0
        var dt: Long? = null
        var sunrise: Long? = null
        var sunset: Long? = null
        var temp: Float? = null
        var feelsLike: Float? = null
        var pressure: Int? = null
        var humidity: Int? = null
        var dewPoint: Float? = null
        var uvi: Float? = null
        var clouds: Int? = null
        var visibility: Int? = null
        var windSpeed: Float? = null
        var windDeg: Int? = null
        var windGust: Float? = null
        var rain: Precipitation? = null
        var snow: Precipitation? = null
        var weather: List<Weather>? = null
        var iterator: Boolean = true
        // Loops until DECODE_DONE; an index the descriptor does not know reaches the else branch
        // and throws UnknownFieldException.
        while (iterator) {
            when (val index: Int = source.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    iterator = false
                    // Returns to the loop test, which now fails and ends reading.
                    continue
                }
                0 -> {
                    seenMask = seenMask or 0b1
                    // The previous value is passed in, but the decoder's result replaces the
                    // local, so a repeated key keeps its last decoded value.
                    dt = source.decodeNullableSerializableElement(
                        descriptor, 0,
                        Long.serializer(), dt
                    )
                }
                1 -> {
                    seenMask = seenMask or 0b10
                    sunrise = source.decodeNullableSerializableElement(
                        descriptor, 1,
                        Long.serializer(), sunrise
                    )
                }
                2 -> {
                    seenMask = seenMask or 0b100
                    sunset = source.decodeNullableSerializableElement(
                        descriptor, 2,
                        Long.serializer(), sunset
                    )
                }
                3 -> {
                    seenMask = seenMask or 0b1000
                    temp = source.decodeNullableSerializableElement(
                        descriptor, 3,
                        Float.serializer(), temp
                    )
                }
                4 -> {
                    seenMask = seenMask or 0b10000
                    feelsLike = source.decodeNullableSerializableElement(
                        descriptor, 4,
                        Float.serializer(), feelsLike
                    )
                }
                5 -> {
                    seenMask = seenMask or 0b100000
                    pressure = source.decodeNullableSerializableElement(
                        descriptor, 5,
                        Int.serializer(), pressure
                    )
                }
                6 -> {
                    seenMask = seenMask or 0b1000000
                    humidity = source.decodeNullableSerializableElement(
                        descriptor, 6,
                        Int.serializer(), humidity
                    )
                }
                7 -> {
                    seenMask = seenMask or 0b10000000
                    dewPoint = source.decodeNullableSerializableElement(
                        descriptor, 7,
                        Float.serializer(), dewPoint
                    )
                }
                8 -> {
                    // From bit 8 upward the mask goes past 0xff, so it needs more than eight bits;
                    // an Int holds all seventeen.
                    seenMask = seenMask or 0b100000000
                    uvi = source.decodeNullableSerializableElement(
                        descriptor, 8,
                        Float.serializer(), uvi
                    )
                }
                9 -> {
                    seenMask = seenMask or 0b1000000000
                    clouds = source.decodeNullableSerializableElement(
                        descriptor, 9,
                        Int.serializer(), clouds
                    )
                }
                10 -> {
                    seenMask = seenMask or 0b10000000000
                    visibility = source.decodeNullableSerializableElement(
                        descriptor, 10,
                        Int.serializer(), visibility
                    )
                }
                11 -> {
                    seenMask = seenMask or 0b100000000000
                    windSpeed = source.decodeNullableSerializableElement(
                        descriptor, 11,
                        Float.serializer(), windSpeed
                    )
                }
                12 -> {
                    seenMask = seenMask or 0b1000000000000
                    windDeg = source.decodeNullableSerializableElement(
                        descriptor, 12,
                        Int.serializer(), windDeg
                    )
                }
                13 -> {
                    seenMask = seenMask or 0b10000000000000
                    windGust = source.decodeNullableSerializableElement(
                        descriptor, 13,
                        Float.serializer(), windGust
                    )
                }
                14 -> {
                    seenMask = seenMask or 0b100000000000000
                    // Rain and snow decode through the same PrecipitationSerializer; a null in the
                    // input leaves the property null.
                    rain = source.decodeNullableSerializableElement(
                        descriptor, 14,
                        PrecipitationSerializer, rain
                    )
                }
                15 -> {
                    seenMask = seenMask or 0b1000000000000000
                    snow = source.decodeNullableSerializableElement(
                        descriptor, 15,
                        PrecipitationSerializer, snow
                    )
                }
                16 -> {
                    seenMask = seenMask or 0b10000000000000000
                    // The cast matches the ListSerializer stored at index 16 in
                    // CurrentWeather.serializers; a null list stays null rather than becoming
                    // empty.
                    weather = source.decodeNullableSerializableElement(
                        descriptor, 16,
                        stubs[16]!!.value as KSerializer<List<Weather>>, weather
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check, so the check sees every key in the
        // object.
        source.endStructure(descriptor)
        // All seventeen elements must be present in the input
        if ((seenMask and 0x1ffff) != 0x1ffff) {
            // Example: with snow (bit 15) absent, seenMask is 0x17fff; 0x17fff and 0x1ffff is
            // 0x17fff, not 0x1ffff, so the error names the element whose bit is clear.
            throwMissingFieldException(seenMask, 0x1ffff, descriptor)
        }
        // Arguments follow constructor order, which is the same as element indices 0 to 16.
        return CurrentWeather(
            dt, sunrise, sunset, temp, feelsLike, pressure, humidity, dewPoint, uvi, clouds,
            visibility, windSpeed, windDeg, windGust, rain, snow, weather
        )
    }

    /**
     * Emits all seventeen elements in index order, passing nulls to the encoder too, with the same
     * serializer per index that deserialize uses.
     */
    override fun serialize(encoder: Encoder, value: CurrentWeather) {
        val descriptor: SerialDescriptor = this.descriptor
        val sink: CompositeEncoder = encoder.beginStructure(descriptor)
        val stubs = CurrentWeather.serializers
        sink.encodeNullableSerializableElement(
            descriptor, 0, Long.serializer(),
            value.dt
        )
        sink.encodeNullableSerializableElement(
            descriptor, 1, Long.serializer(),
            value.sunrise
        )
        sink.encodeNullableSerializableElement(
            descriptor, 2, Long.serializer(),
            value.sunset
        )
        sink.encodeNullableSerializableElement(
            descriptor, 3, Float.serializer(),
            value.temp
        )
        sink.encodeNullableSerializableElement(
            descriptor, 4, Float.serializer(), value.feelsLike
        )
        sink.encodeNullableSerializableElement(
            descriptor, 5, Int.serializer(),
            value.pressure
        )
        sink.encodeNullableSerializableElement(
            descriptor, 6, Int.serializer(),
            value.humidity
        )
        sink.encodeNullableSerializableElement(
            descriptor, 7, Float.serializer(), value.dewPoint
        )
        sink.encodeNullableSerializableElement(
            descriptor, 8, Float.serializer(), value.uvi
        )
        sink.encodeNullableSerializableElement(
            descriptor, 9, Int.serializer(),
            value.clouds
        )
        sink.encodeNullableSerializableElement(
            descriptor, 10, Int.serializer(),
            value.visibility
        )
        sink.encodeNullableSerializableElement(
            descriptor, 11, Float.serializer(), value.windSpeed
        )
        sink.encodeNullableSerializableElement(
            descriptor, 12, Int.serializer(),
            value.windDeg
        )
        sink.encodeNullableSerializableElement(
            descriptor, 13, Float.serializer(), value.windGust
        )
        // Index 14 is rain and index 15 is snow; swapping them here would write each value under
        // the other key.
        sink.encodeNullableSerializableElement(
            descriptor, 14,
            PrecipitationSerializer, value.rain
        )
        sink.encodeNullableSerializableElement(
            descriptor, 15,
            PrecipitationSerializer, value.snow
        )
        // Uses the same cast list serializer as deserialize, so the weather list is written in the
        // shape that is read back.
        sink.encodeNullableSerializableElement(
            descriptor, 16, stubs[16]!!.value as KSerializer<List<Weather>>,
            value.weather
        )
        // Closes the structure after the last element, index 16, so the encoder can finish the
        // object.
        sink.endStructure(descriptor)
    }
}
