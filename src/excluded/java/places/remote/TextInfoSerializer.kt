/*
 * Converts a TextInfo to and from a structure with a required string text at index 0 and an
 * optional list of Match values at index 1. childSerializers, deserialize and serialize each take
 * the list serializer from the second entry of TextInfo.serializers, so all three use the same
 * one. Decoding tracks arriving fields in the bit mask seen0, insists on text and replaces an
 * absent list with an empty one. Encoding skips an empty list unless the encoder asks for
 * defaults.
 */
package places.remote

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TextInfoSerializer : GeneratedSerializer<TextInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion.PlacePrediction.TextInfo",
        generatedSerializer = this,
        elementsCount = 2
    )
        .apply {
            addElement("text", false)
            // Marked optional, so a decoder may leave it out without a missing-field error.
            addElement("matches", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        @Suppress("UNCHECKED_CAST")
        val matchesSerializer = TextInfo.serializers[1].value as KSerializer<List<Match>>

        return arrayOf(
            String.serializer(),
            matchesSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TextInfo {
        val composite = decoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        val matchesSerializer = TextInfo.serializers[1].value as KSerializer<List<Match>>

        // Bit 1 marks text and bit 2 marks matches, but only bit 1 is checked after the loop. For
        // {"text":"Par"} seen0 ends as 1 and matches stays null; for {"matches":[]} it ends as 2
        // and decoding throws.
        var seen0 = 0
        var text: String? = null
        var matches: List<Match>? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    matches = composite.decodeSerializableElement(descriptor, 1, matchesSerializer, matches)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // text is required, matches falls back to an empty list when absent
        if ((seen0 and 1) != 1) throwMissingFieldException(seen0, 1, descriptor)

        // The cast to String cannot fail here, because bit 1 is set only after text has been
        // assigned a decoded string.
        return TextInfo(
            text = text as String,
            matches = matches ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: TextInfo): Unit = encoder.encodeStructure(descriptor) {
        @Suppress("UNCHECKED_CAST")
        val matchesSerializer = TextInfo.serializers[1].value as KSerializer<List<Match>>

        encodeStringElement(descriptor, 0, value.text)
        // Any empty list equals emptyList, so TextInfo("Par", emptyList()) writes only text when
        // the encoder does not encode defaults.
        if (shouldEncodeElementDefault(descriptor, 1) || value.matches != emptyList<Match>()) {
            encodeSerializableElement(descriptor, 1, matchesSerializer, value.matches)
        }
    }
}
