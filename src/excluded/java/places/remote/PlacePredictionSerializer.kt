/*
 * Converts PlacePrediction to and from a structured encoding such as JSON, using five elements:
 * place, placeId, text, structuredFormat and types. The descriptor fixes each element's index, and
 * serialize, deserialize and childSerializers all address elements by those same indices.
 * Reordering one of them without the others breaks the format. The nested text and
 * structuredFormat values go through TextInfoSerializer and StructuredFormatSerializer, while the
 * list serializer for types comes from the lazy array PlacePrediction.serializers. The first four
 * elements are required on decode; types is optional and falls back to an empty list.
 */
package places.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PlacePredictionSerializer : GeneratedSerializer<PlacePrediction> {
  /**
   * The second addElement argument marks an element as optional. Only types is optional, which is
   * why only it may be skipped on encode and defaulted on decode.
   */
  public override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 5
    val serialName: String =
        "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion.PlacePrediction"
    val serialDesc: PluginGeneratedSerialDescriptor
    serialDesc = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    serialDesc.addElement("place", false)
    serialDesc.addElement("placeId", false)
    serialDesc.addElement("text", false)
    serialDesc.addElement("structuredFormat", false)
    serialDesc.addElement("types", true)
    serialDesc
  }

  /**
   * Entry order matches descriptor indices 0 to 4. Entry 4 is the same lazy list serializer that
   * serialize and deserialize cast from PlacePrediction.serializers.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(), TextInfoSerializer, StructuredFormatSerializer,
      PlacePrediction.serializers[4].value)

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: PlacePrediction) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    val ser: Array<Lazy<KSerializer<*>>> = PlacePrediction.serializers
    val place: String = value.place
    val types: List<String> = value.types
    output.encodeStringElement(desc, 0, place)
    output.encodeStringElement(desc, 1, value.placeId)
    output.encodeSerializableElement(desc, 2, TextInfoSerializer, value.text)
    output.encodeSerializableElement(desc, 3, StructuredFormatSerializer, value.structuredFormat)
    // An empty types list is left out unless the encoder asks for defaults, for example a JSON
    // format configured to encode defaults. A non-empty list is always written.
    if (output.shouldEncodeElementDefault(desc, 4) || types != emptyList<String>()) {
      output.encodeSerializableElement(desc, 4, (ser[4].value as KSerializer<List<String>>), types)
    }
    output.endStructure(desc)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): PlacePrediction {
    // Each decoded element sets one bit: place 1, placeId 2, text 4, structuredFormat 8 and types
    // 16.
    var bitMask0: Int = 0
    var local0: String?
    local0 = null
    var local1: String?
    local1 = null
    var local2: TextInfo?
    local2 = null
    var local3: StructuredFormat?
    local3 = null
    var local4: List<String>?
    local4 = null
    var bitMask0Req: Boolean = false
    bitMask0Req = true
    val desc: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(desc)
    val ser: Array<Lazy<KSerializer<*>>> = PlacePrediction.serializers
    // Elements may arrive in any order. The loop runs until the decoder reports DECODE_DONE, and
    // any index outside 0 to 4 throws UnknownFieldException.
    while (bitMask0Req) {
      val readIndex: Int = input.decodeElementIndex(desc)
      when (readIndex) {
        CompositeDecoder.DECODE_DONE -> bitMask0Req = false
        0 -> {
          local0 = input.decodeStringElement(desc, readIndex)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 = input.decodeStringElement(desc, readIndex)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          local2 = input.decodeSerializableElement(desc, readIndex, TextInfoSerializer, local2)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          local3 = input.decodeSerializableElement(desc, readIndex, StructuredFormatSerializer, local3)
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          local4 = input.decodeSerializableElement(desc, readIndex,
              (ser[4].value as KSerializer<List<String>>), local4)
          bitMask0 = bitMask0 or 16
        }
        else -> throw UnknownFieldException(readIndex)
      }
    }
    input.endStructure(desc)
    // Every non-optional element must have been read.
    if ((bitMask0 and 15) != 15) throwMissingFieldException(bitMask0, 15, desc)
    // The !! on the first four values cannot throw, because the mask check has already passed. For
    // example, input without structuredFormat gives mask 1+2+4 = 7, and 7 and 15 is not 15, so
    // decoding fails earlier. types reads bit 16, so an absent list becomes emptyList().
    return PlacePrediction(place = local0!!, placeId = local1!!, text = local2!!, structuredFormat =
        local3!!, types = if ((bitMask0 and 16) == 0) emptyList() else local4!!)
  }
}
