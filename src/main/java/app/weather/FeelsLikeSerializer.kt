/*
 * Converts FeelsLike to and from any kotlinx.serialization format by hand. A four-element
 * descriptor names day, night, eve and morn in constructor order. serialize writes the elements by
 * index. deserialize accepts the indices in whatever order the decoder reports them and marks each
 * one in a bit mask, which must be full before it builds the object. The file-level suppression
 * and opt-in let the code use internal library helpers such as FloatSerializer and
 * throwMissingFieldException.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FeelsLikeSerializer : GeneratedSerializer<FeelsLike> {
  /**
   * Each element is added with isOptional false, so formats treat all four keys as required.
   */
  private val serialDescriptor = PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.openweather.FeelsLike", this, 4).also {
    it.addElement("day", false)
    it.addElement("night", false)
    it.addElement("eve", false)
    it.addElement("morn", false)
  }

  override val descriptor: SerialDescriptor
    get() = serialDescriptor

  /**
   * Element i of this array serializes descriptor index i, and nullable lets each reading be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(FloatSerializer.nullable, FloatSerializer.nullable, FloatSerializer.nullable, FloatSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: FeelsLike) {
    val encoderClass = encoder.beginStructure(serialDescriptor)
    // Every element goes to the encoder, null or not, and each index must match its place in the
    // descriptor.
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer, value.day)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer, value.night)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer, value.eve)
    encoderClass.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer, value.morn)
    encoderClass.endStructure(serialDescriptor)
  }

  override fun deserialize(decoder: Decoder): FeelsLike {
    var local = true
    // Seeing element i sets bit 2^i, so input with only day and eve gives 1 or 4, which is 5.
    var bit = 0
    var day: Float? = null
	var night: Float? = null
	var eve: Float? = null
	var morn: Float? = null
    val decoderClass = decoder.beginStructure(serialDescriptor)
    while (local) {
      // -1 is the library's done marker and ends the loop. If a key repeats, it is decoded again
      // and replaces the earlier value, which is passed as previousValue. An index above 3 throws.
      val e = decoderClass.decodeElementIndex(serialDescriptor)
      when (e) {
        -1 -> local = false
        0 -> {
          day = decoderClass.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer, day) as Float?
          bit = bit or 1
        }
        1 -> {
          night = decoderClass.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer, night) as Float?
          bit = bit or 2
        }
        2 -> {
          eve = decoderClass.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer, eve) as Float?
          bit = bit or 4
        }
        3 -> {
          morn = decoderClass.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer, morn) as Float?
          bit = bit or 8
        }
        else -> throw UnknownFieldException(e)
      }
    }
    decoderClass.endStructure(serialDescriptor)
    // all four elements are required
    if ((bit and 15) != 15) {
      // A key that is present with a null value still sets its bit, so only absent keys fail. For
      // example, bit 5 leaves 15 and not 5, which is 10, so night and morn are reported missing.
      throwMissingFieldException(bit, 15, serialDescriptor)
    }
    return FeelsLike(day, night, eve, morn)
  }
}
