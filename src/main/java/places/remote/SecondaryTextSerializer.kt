/*
 * Converts a SecondaryText to and from a one-field structure whose string text sits at index 0,
 * using kotlinx.serialization's structure encoder and decoder directly. The descriptor,
 * childSerializers, deserialize and serialize all refer to that single element. Decoding fails
 * unless text was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
object SecondaryTextSerializer : GeneratedSerializer<SecondaryText> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion.PlacePrediction.SecondaryText",
        generatedSerializer = this,
        elementsCount = 1
    )
        .apply {
            // Passing false marks text as not optional, so the descriptor reports it as required.
            addElement("text", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): SecondaryText {
        val composite = decoder.beginStructure(descriptor)
        // text starts as null and seen0 as 0, and both change only when the decoder reports index
        // 0. A repeated key simply overwrites text.
        var seen0 = 0
        var text: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // text is required
        if ((seen0 and 1) != 1) throwMissingFieldException(seen0, 1, descriptor)

        // Once bit 1 of seen0 is confirmed, text holds a decoded string, so the cast succeeds;
        // input {} never gets this far.
        return SecondaryText(
            text = text as String,
        )
    }

    override fun serialize(encoder: Encoder, value: SecondaryText): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.text)
    }
}
