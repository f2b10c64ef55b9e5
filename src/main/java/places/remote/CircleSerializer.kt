/*
 * Converts Circle to and from a structured encoding, nesting Center through CenterSerializer and
 * writing radius as a primitive double. Circle gives radius a default, but the field carries
 * @Required, so the descriptor marks both elements non-optional. As a result, radius is always
 * written, and a decode without it fails rather than using 10000.0.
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
public object CircleSerializer : GeneratedSerializer<Circle> {
  public override val descriptor: SerialDescriptor = run {
    val elementsCount: Int = 2
    val serialName: String = "tr.ralsavex.data.remote.apis.Circle"
    val serialDesc: PluginGeneratedSerialDescriptor
    serialDesc = PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    serialDesc.addElement("center", false)
    serialDesc.addElement("radius", false)
    serialDesc
  }

  /**
   * Indices match the descriptor: 0 is the nested Center and 1 is the radius.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CenterSerializer,
      Double.serializer())

  public override fun serialize(encoder: Encoder, `value`: Circle) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    output.encodeSerializableElement(desc, 0, CenterSerializer, value.center)
    // Radius is written even when it equals the 10000.0 default, because it is a required element.
    output.encodeDoubleElement(desc, 1, value.radius)
    output.endStructure(desc)
  }

  public override fun deserialize(decoder: Decoder): Circle {
    var bitMask0: Int = 0
    var local0: Center?
    local0 = null
    // local0 stays null and local1 stays 0.0 until their elements are read. The bit mask, not
    // these values, decides whether the input was complete.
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
          local0 =
              input.decodeSerializableElement(desc, readIndex, CenterSerializer, local0)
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
    // For example, input with a center but no radius gives mask 1, which fails the check against
    // 3. Decoding therefore never substitutes the 10000.0 default.
    return Circle(center = local0!!, radius = local1)
  }
}
