/*
 * Encodes and decodes ForecastItem by hand through a ten-element descriptor. Some wire keys differ
 * from property names: dt holds timestamp, pop holds probabilityOfPrecipitation and dt_txt holds
 * dateTimeText. Only dt is a plain Long, and the other nine elements use nullable serializers for
 * their nested or primitive types. The serializer for the weather list comes from the value of
 * ForecastItem.serializers at index 2, and all three methods look it up there. Decoding records
 * each element in a ten-bit mask and rejects input that lacks any key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.weather

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ForecastItemSerializer : GeneratedSerializer<ForecastItem> {
  /**
   * These are the wire names, and index i here is both the element index used by serialize and the
   * position of that value in the constructor call in deserialize.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.ForecastItem", this, 10).also {
    it.addElement("dt", false)
    it.addElement("main", false)
    it.addElement("weather", false)
    it.addElement("clouds", false)
    it.addElement("wind", false)
    it.addElement("visibility", false)
    it.addElement("pop", false)
    it.addElement("rain", false)
    it.addElement("sys", false)
    it.addElement("dt_txt", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialDescriptor

  override fun childSerializers(): Array<KSerializer<*>> {
    // Index 2 of serializers must be non-null, or the !! throws NullPointerException here, in
    // serialize and in deserialize.
    val serializer = ForecastItem.serializers
    return arrayOf(
      LongSerializer,
      MainSerializer.nullable,
      (serializer[2]!!.value as KSerializer<Any>).nullable,
      CloudsSerializer.nullable,
      WindSerializer.nullable,
      IntSerializer.nullable,
      FloatSerializer.nullable,
      ThreeHourPrecipitationSerializer.nullable,
      ForecastSysSerializer.nullable,
      StringSerializer.nullable
    )
  }

  override fun serialize(encoder: Encoder, value: ForecastItem) {
    val encoderClass = encoder.beginStructure(serialDescriptor)
    val serializer = ForecastItem.serializers
    // timestamp is written as a primitive Long, so unlike the other nine elements it cannot be
    // null.
    encoderClass.encodeLongElement(serialDescriptor, 0, value.timestamp)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 1, MainSerializer, value.main)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 2, serializer[2]!!.value as KSerializer<Any?>, value.weather)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 3, CloudsSerializer, value.clouds)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 4, WindSerializer, value.wind)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer, value.visibility)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer, value.probabilityOfPrecipitation)
    // deserialize reads this element back as a Rain, so ThreeHourPrecipitationSerializer must
    // handle Rain in both directions.
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 7, ThreeHourPrecipitationSerializer, value.rain)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 8, ForecastSysSerializer, value.sys)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer, value.dateTimeText)
    encoderClass.endStructure(serialDescriptor)
  }

  override fun deserialize(decoder: Decoder): ForecastItem {
    var local = true
    var bit = 0
    val serializer = ForecastItem.serializers
    // long starts at 0, but the mask check throws whenever dt is absent, so this 0 never reaches a
    // returned item.
    var long = 0L
    var main: Main? = null
	var weather: List<Weather>? = null
	var clouds: Clouds? = null
	var wind: Wind? = null
    // int, float and string hold the visibility, pop and dt_txt elements respectively.
    var int: Int? = null
	var float: Float? = null
	var rain: Rain? = null
    var sys: ForecastSys? = null
	var string: String? = null
    val decoderClass = decoder.beginStructure(serialDescriptor)
    while (local) {
      // Indices arrive in whatever order the decoder reads keys. -1 ends the loop, and any index
      // outside 0 to 9 throws UnknownFieldException.
      val e = decoderClass.decodeElementIndex(serialDescriptor)
      when (e) {
        -1 -> local = false
        0 -> {
          long = decoderClass.decodeLongElement(serialDescriptor, 0)
          bit = bit or 1
        }
        1 -> {
          main = decoderClass.decodeNullableSerializableElement(serialDescriptor, 1, MainSerializer, main) as Main?
          bit = bit or 2
        }
        2 -> {
          // The cast to List<Weather>? is unchecked, so it holds only while the serializer at
          // index 2 produces a list of Weather.
          weather = decoderClass.decodeNullableSerializableElement(serialDescriptor, 2, serializer[2]!!.value as KSerializer<Any?>, weather) as List<Weather>?
          bit = bit or 4
        }
        3 -> {
          clouds = decoderClass.decodeNullableSerializableElement(serialDescriptor, 3, CloudsSerializer, clouds) as Clouds?
          bit = bit or 8
        }
        4 -> {
          wind = decoderClass.decodeNullableSerializableElement(serialDescriptor, 4, WindSerializer, wind) as Wind?
          bit = bit or 16
        }
        5 -> {
          int = decoderClass.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer, int) as Int?
          bit = bit or 32
        }
        6 -> {
          float = decoderClass.decodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer, float) as Float?
          bit = bit or 64
        }
        7 -> {
          rain = decoderClass.decodeNullableSerializableElement(serialDescriptor, 7, ThreeHourPrecipitationSerializer, rain) as Rain?
          bit = bit or 128
        }
        8 -> {
          sys = decoderClass.decodeNullableSerializableElement(serialDescriptor, 8, ForecastSysSerializer, sys) as ForecastSys?
          bit = bit or 256
        }
        9 -> {
          string = decoderClass.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer, string) as String?
          bit = bit or 512
        }
        else -> throw UnknownFieldException(e)
      }
    }
    decoderClass.endStructure(serialDescriptor)
    // all ten elements are required
    if ((bit and 1023) != 1023) {
      // 1023 has ten bits set, one per element. For example, if only dt and main appear, bit is 3
      // and elements 2 through 9 are reported missing. A key that is present with null still
      // counts as seen.
      throwMissingFieldException(bit, 1023, serialDescriptor)
    }
    // The arguments are positional in descriptor order, so ForecastItem's constructor must take
    // its parameters in that same order.
    return ForecastItem(long, main, weather, clouds, wind, int, float, rain, sys, string)
  }
}
