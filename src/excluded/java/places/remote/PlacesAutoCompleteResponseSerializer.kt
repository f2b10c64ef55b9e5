/*
 * Converts PlacesAutoCompleteResponse, a holder for one optional list of Suggestion values, to and
 * from a structured encoding. The list serializer is read lazily from
 * PlacesAutoCompleteResponse.serializers at index 0 and is shared by childSerializers, serialize
 * and deserialize. A missing suggestions element decodes as an empty list, and an empty list is
 * normally omitted on encode, so the two directions mirror each other.
 */
package places.remote

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PlacesAutoCompleteResponseSerializer : GeneratedSerializer<PlacesAutoCompleteResponse> {
  public override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 1
    val serialName: String = "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse"
    val serialDesc: PluginGeneratedSerialDescriptor
    serialDesc = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    serialDesc.addElement("suggestions", true)
    serialDesc
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(PlacesAutoCompleteResponse.serializers[0].value)

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, `value`: PlacesAutoCompleteResponse) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    val ser: Array<Lazy<KSerializer<*>>> = PlacesAutoCompleteResponse.serializers
    // The element is skipped when the list equals an empty list and the encoder does not request
    // defaults. Any non-empty list is written.
    if (output.shouldEncodeElementDefault(desc, 0) || value.suggestions != emptyList<Suggestion>()) {
      output.encodeSerializableElement(desc, 0, (ser[0].value as KSerializer<List<Suggestion>>), value.suggestions)
    }
    output.endStructure(desc)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): PlacesAutoCompleteResponse {
    var bitMask0: Int = 0
    var local0: List<Suggestion>?
    local0 = null
    var bitMask0Req: Boolean = false
    bitMask0Req = true
    val desc: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(desc)
    val ser: Array<Lazy<KSerializer<*>>> = PlacesAutoCompleteResponse.serializers
    // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
    while (bitMask0Req) {
      val idx: Int = input.decodeElementIndex(desc)
      when (idx) {
        CompositeDecoder.DECODE_DONE -> bitMask0Req = false
        0 -> {
          local0 = input.decodeSerializableElement(desc, idx,
              (ser[0].value as KSerializer<List<Suggestion>>), local0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    input.endStructure(desc)
    // There are no required elements, so there is no missing-field check. Input {} leaves bitMask0
    // at 0 and gives emptyList(); a present list sets bit 1 and is returned as decoded.
    return PlacesAutoCompleteResponse(suggestions = if ((bitMask0 and 1) == 0) emptyList() else local0!!)
  }
}
