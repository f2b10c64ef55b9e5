/*
 * Converts Center, a latitude and longitude pair of doubles, to and from a structured encoding.
 * Both elements are required and are written and read as primitive doubles at indices 0 and 1. A
 * bit mask records which elements were seen, so incomplete input fails instead of yielding zeros.
 * CircleSerializer uses this object for its center element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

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

@OptIn(InternalSerializationApi::class)
public object CenterSerializer : GeneratedSerializer<Center> {
  public override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 2
    val serialName: String =
        "tr.ralsavex.data.remote.apis.Center"
    val serialDesc: PluginGeneratedSerialDescriptor
    serialDesc = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    // Both elements are marked non-optional, so serialize always writes them and deserialize
    // demands them.
    serialDesc.addElement("latitude", false)
    serialDesc.addElement("longitude", false)
    serialDesc
  }

  /**
   * Order matches the descriptor indices: latitude, then longitude.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(),
      Double.serializer())

  public override fun serialize(encoder: Encoder, `value`: Center) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    output.encodeDoubleElement(desc, 0, value.latitude)
    output.encodeDoubleElement(desc, 1, value.longitude)
    output.endStructure(desc)
  }

  public override fun deserialize(decoder: Decoder): Center {
    var bitMask0: Int = 0
    // The 0.0 starting values never reach the result unless the matching bit is set. A missing
    // coordinate is rejected by the mask check rather than read as 0.0.
    var local0: Double
    local0 = 0.0
    var local1: Double
    local1 = 0.0
    var bitMask0Req: Boolean = false
    bitMask0Req = true
    val desc: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(desc)
    while (bitMask0Req) {
      val readIndex: Int = input.decodeElementIndex(desc)
      when (readIndex) {
        CompositeDecoder.DECODE_DONE -> bitMask0Req = false
        0 -> {
          local0 = input.decodeDoubleElement(desc, readIndex)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          local1 = input.decodeDoubleElement(desc, readIndex)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(readIndex)
      }
    }
    input.endStructure(desc)
    // Every non-optional element must have been read.
    if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, desc)
    // For example, input with only latitude gives mask 1, and 1 and 3 is 1, not 3, so the check
    // throws. With both elements present the mask is 3 and the decoded values are used.
    return Center(latitude = local0, longitude = local1)
  }
}
