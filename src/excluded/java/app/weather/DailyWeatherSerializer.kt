/*
 * Converts a DailyEntry to and from any kotlinx.serialization format as a flat structure of 19
 * named elements, each nullable but none optional. The init block builds the descriptor, which
 * fixes each element's name and index. childSerializers, deserialize and serialize all depend on
 * that same index order, so moving or adding a field means changing all four places and the
 * bitmask too. Decoding accepts elements in any order, records each one in a bitmask and fails
 * unless all 19 were seen. Element 15 takes its serializer from DailyEntry.serializers instead of
 * naming one directly.
 */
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

/** Serializer for [DailyEntry]. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DailyWeatherSerializer : GeneratedSerializer<DailyEntry> {
    /**
     * Holds the element names that appear in encoded data. They differ from the Kotlin property
     * names (dew_point vs dewPoint, wind_gust vs windGust), and the index is the only link between
     * the two.
     */
    override val descriptor: SerialDescriptor

    init {
        // Passing this lets the descriptor get element descriptors from childSerializers. The
        // count 19 must equal the number of addElement calls below and the size of the array
        // childSerializers returns. The serial name is what formats report for the type, not the
        // Kotlin class name.
        val generatedDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.DailyWeather", this, 19)
        // The false flag marks each element as not optional, which is why deserialize demands
        // every one. Call order sets the index, so dt is 0 and uvi is 18.
        generatedDescriptor.addElement("dt", false)
        generatedDescriptor.addElement("sunrise", false)
        generatedDescriptor.addElement("sunset", false)
        generatedDescriptor.addElement("moonrise", false)
        generatedDescriptor.addElement("moonset", false)
        generatedDescriptor.addElement("moon_phase", false)
        generatedDescriptor.addElement("summary", false)
        generatedDescriptor.addElement("temp", false)
        generatedDescriptor.addElement("feels_like", false)
        generatedDescriptor.addElement("pressure", false)
        generatedDescriptor.addElement("humidity", false)
        generatedDescriptor.addElement("dew_point", false)
        generatedDescriptor.addElement("wind_speed", false)
        generatedDescriptor.addElement("wind_deg", false)
        generatedDescriptor.addElement("wind_gust", false)
        generatedDescriptor.addElement("weather", false)
        generatedDescriptor.addElement("clouds", false)
        generatedDescriptor.addElement("pop", false)
        generatedDescriptor.addElement("uvi", false)
        descriptor = generatedDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order. Each is wrapped in nullable so
     * that a null is a legal encoded value, matching the nullable decode and encode calls below.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Index 15 must hold a non-null entry whose value serializes List<Weather>. Only the
        // KSerializer interface is checked by the cast, not the List<Weather> type argument.
        val lazySerializers = DailyEntry.serializers
        return arrayOf(
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            DailyMetricsSerializer.nullable,
            FeelsLikeSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            (lazySerializers[15]!!.value as KSerializer<List<Weather>>).nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
        )
    }

    /**
     * All locals start null, so only the seen mask tells a missing element apart from an explicit
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): DailyEntry {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val lazySerializers = DailyEntry.serializers
        // Bit i is set once element i has been read, whatever its value. After the loop it must
        // equal 0x7ffff, the low 19 bits.
        var seen = 0
        var reading = true
        var dt: Long? = null
        var sunrise: Long? = null
        var sunset: Long? = null
        var moonrise: Long? = null
        var moonset: Long? = null
        var moonPhase: Float? = null
        var summary: String? = null
        var temp: DailyMetrics? = null
        var feelsLike: FeelsLike? = null
        var pressure: Int? = null
        var humidity: Int? = null
        var dewPoint: Float? = null
        var windSpeed: Float? = null
        var windDeg: Int? = null
        var windGust: Float? = null
        var weather: List<Weather>? = null
        var clouds: Int? = null
        var pop: Float? = null
        var uvi: Float? = null
        while (reading) {
            // Indices come in the order the input presents its keys, not in descriptor order. Any
            // index outside 0..18 other than DECODE_DONE reaches the else branch and throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> { reading = false; continue }
                0 -> {
                    // The value already held is passed as the previous value. If a key repeats, it
                    // runs through this same call again and its bit is just set again.
                    dt = composite.decodeNullableSerializableElement(desc, 0, Long.serializer(), dt)
                    seen = seen or 0x1
                    continue
                }
                1 -> {
                    sunrise = composite.decodeNullableSerializableElement(desc, 1, Long.serializer(), sunrise)
                    seen = seen or 0x2
                    continue
                }
                2 -> {
                    sunset = composite.decodeNullableSerializableElement(desc, 2, Long.serializer(), sunset)
                    seen = seen or 0x4
                    continue
                }
                3 -> {
                    moonrise = composite.decodeNullableSerializableElement(desc, 3, Long.serializer(), moonrise)
                    seen = seen or 0x8
                    continue
                }
                4 -> {
                    moonset = composite.decodeNullableSerializableElement(desc, 4, Long.serializer(), moonset)
                    seen = seen or 0x10
                    continue
                }
                5 -> {
                    moonPhase = composite.decodeNullableSerializableElement(desc, 5, Float.serializer(), moonPhase)
                    seen = seen or 0x20
                    continue
                }
                6 -> {
                    summary = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), summary)
                    seen = seen or 0x40
                    continue
                }
                7 -> {
                    // A nested object is decoded by its own serializer. A null in the input leaves
                    // temp null but still counts as present.
                    temp = composite.decodeNullableSerializableElement(desc, 7, DailyMetricsSerializer, temp)
                    seen = seen or 0x80
                    continue
                }
                8 -> {
                    feelsLike = composite.decodeNullableSerializableElement(desc, 8, FeelsLikeSerializer, feelsLike)
                    seen = seen or 0x100
                    continue
                }
                9 -> {
                    pressure = composite.decodeNullableSerializableElement(desc, 9, Int.serializer(), pressure)
                    seen = seen or 0x200
                    continue
                }
                10 -> {
                    humidity = composite.decodeNullableSerializableElement(desc, 10, Int.serializer(), humidity)
                    seen = seen or 0x400
                    continue
                }
                11 -> {
                    dewPoint = composite.decodeNullableSerializableElement(desc, 11, Float.serializer(), dewPoint)
                    seen = seen or 0x800
                    continue
                }
                12 -> {
                    windSpeed = composite.decodeNullableSerializableElement(desc, 12, Float.serializer(), windSpeed)
                    seen = seen or 0x1000
                    continue
                }
                13 -> {
                    windDeg = composite.decodeNullableSerializableElement(desc, 13, Int.serializer(), windDeg)
                    seen = seen or 0x2000
                    continue
                }
                14 -> {
                    windGust = composite.decodeNullableSerializableElement(desc, 14, Float.serializer(), windGust)
                    seen = seen or 0x4000
                    continue
                }
                15 -> {
                    // Reads the list through the entry at index 15 of DailyEntry.serializers, with
                    // the same unchecked cast as in childSerializers.
                    weather = composite.decodeNullableSerializableElement(desc, 15, lazySerializers[15]!!.value as DeserializationStrategy<List<Weather>>, weather)
                    seen = seen or 0x8000
                    continue
                }
                16 -> {
                    clouds = composite.decodeNullableSerializableElement(desc, 16, Int.serializer(), clouds)
                    seen = seen or 0x10000
                    continue
                }
                17 -> {
                    pop = composite.decodeNullableSerializableElement(desc, 17, Float.serializer(), pop)
                    seen = seen or 0x20000
                    continue
                }
                18 -> {
                    uvi = composite.decodeNullableSerializableElement(desc, 18, Float.serializer(), uvi)
                    seen = seen or 0x40000
                    continue
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the check below, so the decoder has consumed the whole
        // object even when a field turns out to be missing.
        composite.endStructure(desc)
        // Every element is required, even when its value is null.
        if (seen and 0x7ffff != 0x7ffff) {
            // The library names missing elements from the clear bits. If only uvi is absent, seen
            // is 0x3ffff, bit 18 (0x40000) is clear and the error names uvi.
            throwMissingFieldException(seen, 0x7ffff, desc)
        }
        // Arguments are positional, in descriptor order. If DailyEntry's constructor parameters
        // were reordered, same-typed values such as sunrise and sunset would swap with no compile
        // error.
        return DailyEntry(
            dt,
            sunrise,
            sunset,
            moonrise,
            moonset,
            moonPhase,
            summary,
            temp,
            feelsLike,
            pressure,
            humidity,
            dewPoint,
            windSpeed,
            windDeg,
            windGust,
            weather,
            clouds,
            pop,
            uvi,
        )
    }

    /**
     * Passes all 19 elements to the encoder in index order, null values included; whether a null
     * is actually written out is up to the encoder.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: DailyEntry) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val lazySerializers = DailyEntry.serializers
        composite.encodeNullableSerializableElement(desc, 0, Long.serializer(), value.dt)
        composite.encodeNullableSerializableElement(desc, 1, Long.serializer(), value.sunrise)
        composite.encodeNullableSerializableElement(desc, 2, Long.serializer(), value.sunset)
        composite.encodeNullableSerializableElement(desc, 3, Long.serializer(), value.moonrise)
        composite.encodeNullableSerializableElement(desc, 4, Long.serializer(), value.moonset)
        composite.encodeNullableSerializableElement(desc, 5, Float.serializer(), value.moonPhase)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.summary)
        composite.encodeNullableSerializableElement(desc, 7, DailyMetricsSerializer, value.temp)
        composite.encodeNullableSerializableElement(desc, 8, FeelsLikeSerializer, value.feelsLike)
        composite.encodeNullableSerializableElement(desc, 9, Int.serializer(), value.pressure)
        composite.encodeNullableSerializableElement(desc, 10, Int.serializer(), value.humidity)
        composite.encodeNullableSerializableElement(desc, 11, Float.serializer(), value.dewPoint)
        composite.encodeNullableSerializableElement(desc, 12, Float.serializer(), value.windSpeed)
        composite.encodeNullableSerializableElement(desc, 13, Int.serializer(), value.windDeg)
        composite.encodeNullableSerializableElement(desc, 14, Float.serializer(), value.windGust)
        // Uses the same entry and unchecked cast as deserialize; only the SerializationStrategy
        // interface is checked at run time.
        composite.encodeNullableSerializableElement(desc, 15, lazySerializers[15]!!.value as SerializationStrategy<List<Weather>>, value.weather)
        composite.encodeNullableSerializableElement(desc, 16, Int.serializer(), value.clouds)
        composite.encodeNullableSerializableElement(desc, 17, Float.serializer(), value.pop)
        composite.encodeNullableSerializableElement(desc, 18, Float.serializer(), value.uvi)
        composite.endStructure(desc)
    }
}
