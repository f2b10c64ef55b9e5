/*
 * Converts a Match to and from a one-field structure holding the integer endOffset, driving
 * kotlinx.serialization's encoder and decoder interfaces by hand. The descriptor declares the
 * field's name at index 0, and childSerializers reports its Int serializer. Both deserialize and
 * serialize address the field by that same index, so the descriptor and both methods must agree on
 * it.
 */
package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MatchSerializer : GeneratedSerializer<Match> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion.PlacePrediction.Match",
        generatedSerializer = this,
        elementsCount = 1
    )
        .apply {
            addElement("endOffset", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): Match {
        // Fields are read in whatever order the decoder reports them, until DECODE_DONE. seen0
        // records whether index 0 arrived, because endOffset's starting value of 0 cannot tell a
        // real 0 apart from a missing field.
        val composite = decoder.beginStructure(descriptor)
        var seen0 = 0
        var endOffset = 0
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    endOffset = composite.decodeIntElement(descriptor, 0)
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validating so the decoder finishes consuming it. For
        // input {} seen0 stays 0, so the check below throws instead of returning Match(0).
        composite.endStructure(descriptor)
        // endOffset is required
        if ((seen0 and 1) != 1) throwMissingFieldException(seen0, 1, descriptor)

        return Match(
            endOffset = endOffset,
        )
    }

    override fun serialize(encoder: Encoder, value: Match): Unit = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.endOffset)
    }
}
