/*
 * Converts WeatherResponse to and from any kotlinx.serialization format, with its eight properties
 * at fixed element indices 0 to 7. The init block builds the descriptor that names each element.
 * childSerializers supplies one nullable serializer per index in the same order, and deserialize
 * and serialize walk those same indices. The three list elements take their serializers from
 * WeatherResponse.serializers at indices 5, 6 and 7, so that array and these indices must stay
 * aligned. Decoding demands that every key be present, even though any value may be null.
 */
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
 * Serializer for [WeatherResponse]. Every element is required, but its value may be null.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object WeatherResponseSerializer : GeneratedSerializer<WeatherResponse> {
    /**
     * Assigned once in init. Formats read this schema for element names, and its element order
     * defines the index that each when branch in deserialize matches.
     */
    override val descriptor: SerialDescriptor

    init {
        // Passing this lets the descriptor ask childSerializers for the element descriptors. The
        // count 8 must equal the number of addElement calls below.
        val buffer = PluginGeneratedSerialDescriptor(
            "tr.ralsavex.data.remote.apis.openweather.WeatherResponse",
            this,
            8
        )
        // The false flag marks an element as not optional, which is why deserialize treats an
        // absent key as an error. The order of these calls fixes indices 0 to 7, and the names are
        // the wire keys, so timezone_offset is the key for timezoneOffset.
        buffer.addElement("lat", false)
        buffer.addElement("lon", false)
        buffer.addElement("timezone", false)
        buffer.addElement("timezone_offset", false)
        buffer.addElement("current", false)
        buffer.addElement("hourly", false)
        buffer.addElement("daily", false)
        buffer.addElement("alerts", false)
        descriptor = buffer
    }

    /**
     * Returns one serializer per element, in descriptor order, each wrapped with nullable because
     * every property may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 5, 6 and 7 must be non-null lazies, or the !! below throws NullPointerException;
        // the first value access builds each list serializer.
        val stubs = WeatherResponse.serializers
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            CurrentWeatherSerializer.nullable,
            (stubs[5]!!.value as KSerializer<List<HourlyWeather>>).nullable,
            (stubs[6]!!.value as KSerializer<List<DailyWeather>>).nullable,
            (stubs[7]!!.value as KSerializer<List<Alert>>).nullable
        )
    }

    /**
     * Reads keys in whatever order the input gives them and stores each into its local; the object
     * is built only after the structure is closed.
     */
    override fun deserialize(decoder: Decoder): WeatherResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val source: CompositeDecoder = decoder.beginStructure(descriptor)
        val stubs = WeatherResponse.serializers
        // Bit n records that element n was read, so an element given as an explicit null still
        // counts as present; for example, reading lat and lon gives 0b11.
        var seenMask: Int = 0
        var lat: Double? = null
        var lon: Double? = null
        var timezone: String? = null
        var timezoneOffset: Int? = null
        var current: CurrentWeather? = null
        var hourly: List<HourlyWeather>? = null
        var daily: List<DailyWeather>? = null
        var alerts: List<Alert>? = null
        var iterator: Boolean = true
        // Runs until the decoder reports DECODE_DONE; any index outside 0 to 7 raises
        // UnknownFieldException.
        while (iterator) {
            when (val index: Int = source.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    iterator = false
                    // Jumps to the loop test, which now fails, so nothing more is read.
                    continue
                }
                0 -> {
                    seenMask = seenMask or 0b1
                    // The current local is passed as the previous value, and whatever the decoder
                    // returns is kept, so a repeated key replaces the earlier result.
                    lat = source.decodeNullableSerializableElement(
                        descriptor, 0,
                        Double.serializer(), lat
                    )
                }
                1 -> {
                    seenMask = seenMask or 0b10
                    lon = source.decodeNullableSerializableElement(
                        descriptor, 1,
                        Double.serializer(), lon
                    )
                }
                2 -> {
                    seenMask = seenMask or 0b100
                    timezone = source.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), timezone
                    )
                }
                3 -> {
                    seenMask = seenMask or 0b1000
                    timezoneOffset = source.decodeNullableSerializableElement(
                        descriptor, 3,
                        Int.serializer(), timezoneOffset
                    )
                }
                4 -> {
                    seenMask = seenMask or 0b10000
                    current = source.decodeNullableSerializableElement(
                        descriptor, 4,
                        CurrentWeatherSerializer, current
                    )
                }
                5 -> {
                    seenMask = seenMask or 0b100000
                    // The cast matches the ListSerializer stored at index 5; a null in the input
                    // yields null here, not an empty list.
                    hourly = source.decodeNullableSerializableElement(
                        descriptor, 5, stubs[5]!!.value as KSerializer<List<HourlyWeather>>,
                        hourly
                    )
                }
                6 -> {
                    seenMask = seenMask or 0b1000000
                    daily = source.decodeNullableSerializableElement(
                        descriptor, 6, stubs[6]!!.value as KSerializer<List<DailyWeather>>,
                        daily
                    )
                }
                7 -> {
                    seenMask = seenMask or 0b10000000
                    alerts = source.decodeNullableSerializableElement(
                        descriptor, 7, stubs[7]!!.value as KSerializer<List<Alert>>,
                        alerts
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure before the presence check means the check covers every key the
        // input held.
        source.endStructure(descriptor)
        // All eight elements must be present in the input
        if ((seenMask and 0xff) != 0xff) {
            // Example: input without alerts leaves seenMask at 0x7f; 0x7f and 0xff is 0x7f, not
            // 0xff, so the thrown error names the element whose bit is clear.
            throwMissingFieldException(seenMask, 0xff, descriptor)
        }
        // Argument order must follow the constructor, which matches element indices 0 to 7.
        return WeatherResponse(
            lat, lon, timezone, timezoneOffset, current, hourly,
            daily, alerts
        )
    }

    /**
     * Writes all eight elements in index order. Null values are handed to the encoder as well
     * rather than skipped, and each element uses the same serializer that deserialize uses for
     * that index.
     */
    override fun serialize(encoder: Encoder, value: WeatherResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val sink: CompositeEncoder = encoder.beginStructure(descriptor)
        val stubs = WeatherResponse.serializers
        sink.encodeNullableSerializableElement(
            descriptor, 0, Double.serializer(),
            value.lat
        )
        sink.encodeNullableSerializableElement(
            descriptor, 1, Double.serializer(),
            value.lon
        )
        sink.encodeNullableSerializableElement(
            descriptor, 2, String.serializer(),
            value.timezone
        )
        sink.encodeNullableSerializableElement(
            descriptor, 3, Int.serializer(),
            value.timezoneOffset
        )
        sink.encodeNullableSerializableElement(
            descriptor, 4, CurrentWeatherSerializer,
            value.current
        )
        sink.encodeNullableSerializableElement(
            descriptor, 5, stubs[5]!!.value as KSerializer<List<HourlyWeather>>,
            value.hourly
        )
        sink.encodeNullableSerializableElement(
            descriptor, 6, stubs[6]!!.value as KSerializer<List<DailyWeather>>,
            value.daily
        )
        sink.encodeNullableSerializableElement(
            descriptor, 7, stubs[7]!!.value as KSerializer<List<Alert>>,
            value.alerts
        )
        // Closes the structure only after element 7, so the encoder sees the whole object.
        sink.endStructure(descriptor)
    }
}
