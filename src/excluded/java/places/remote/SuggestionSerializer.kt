/*
 * Converts Suggestion, which wraps exactly one PlacePrediction, to and from a structured encoding
 * by handing the nested value to PlacePredictionSerializer. The single element, placePrediction,
 * is required, so decoding input that lacks it fails instead of producing a Suggestion.
 */
package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object SuggestionSerializer : GeneratedSerializer<Suggestion> {
  public override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 1
    val serialName: String =
        "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion"
    val serialDesc: PluginGeneratedSerialDescriptor
    serialDesc = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    serialDesc.addElement("placePrediction", false)
    serialDesc
  }

  /**
   * Its only entry matches descriptor index 0 and the serializer used in serialize and
   * deserialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PlacePredictionSerializer)

  public override fun serialize(encoder: Encoder, `value`: Suggestion) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    // This element is always written, since it has no default.
    output.encodeSerializableElement(desc, 0, PlacePredictionSerializer, value.placePrediction)
    output.endStructure(desc)
  }

  public override fun deserialize(decoder: Decoder): Suggestion {
    var bitMask0: Int = 0
    var local0: PlacePrediction?
    local0 = null
    var bitMask0Req: Boolean = false
    bitMask0Req = true
    val desc: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(desc)
    // Reads elements until DECODE_DONE. Index 0 decodes the nested prediction, and any other index
    // throws UnknownFieldException.
    while (bitMask0Req) {
      val readIndex: Int = input.decodeElementIndex(desc)
      when (readIndex) {
        CompositeDecoder.DECODE_DONE -> bitMask0Req = false
        0 -> {
          local0 =
              input.decodeSerializableElement(desc, readIndex, PlacePredictionSerializer, local0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(readIndex)
      }
    }
    input.endStructure(desc)
    // Every non-optional element must have been read.
    if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, desc)
    // The !! cannot throw here, because the check above already fails when bit 1 is unset. For
    // input {} the mask stays 0 and throwMissingFieldException is called.
    return Suggestion(placePrediction = local0!!)
  }
}
