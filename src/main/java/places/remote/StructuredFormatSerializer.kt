/*
 * Converts a StructuredFormat to and from a structure with a required TextInfo at index 0 and a
 * nullable SecondaryText at index 1. Nested values go through TextInfo.serializer() and
 * SecondaryTextSerializer, so the main text is also checked by that serializer's own rules.
 * Decoding records arriving fields in seen0 and demands mainText. Encoding leaves secondaryText
 * out when it is null, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StructuredFormatSerializer : GeneratedSerializer<StructuredFormat> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "tr.ralsavex.data.remote.apis.GooglePlacesApi.PlacesAutoCompleteResponse.Suggestion.PlacePrediction.StructuredFormat",
        generatedSerializer = this,
        elementsCount = 2
    )
        .apply {
            addElement("mainText", false)
            // Optional, so input without secondaryText decodes to null with no error.
            addElement("secondaryText", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TextInfo.serializer(),
        SecondaryTextSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): StructuredFormat {
        val composite = decoder.beginStructure(descriptor)
        var seen0 = 0
        var mainText: TextInfo? = null
        var secondaryText: SecondaryText? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current mainText is passed as the previous value for this element, and
                    // it is null the first time the key appears.
                    mainText = composite.decodeSerializableElement(descriptor, 0, TextInfo.serializer(), mainText)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The nullable variant accepts an explicit null, so
                    // {"mainText":{"text":"A"},"secondaryText":null} ends with seen0 3 and
                    // secondaryText null.
                    secondaryText = composite.decodeNullableSerializableElement(
                        descriptor, 1, SecondaryTextSerializer, secondaryText
                    )
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // mainText is required, secondaryText stays null when absent
        if ((seen0 and 1) != 1) throwMissingFieldException(seen0, 1, descriptor)

        // This is reached only when bit 1 is set, so mainText holds a decoded TextInfo and the
        // cast succeeds.
        return StructuredFormat(
            mainText = mainText as TextInfo,
            secondaryText = secondaryText,
        )
    }

    override fun serialize(encoder: Encoder, value: StructuredFormat): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, TextInfo.serializer(), value.mainText)
        // With defaults off, a null secondaryText leaves the key out entirely; when defaults are
        // encoded, it is written as an explicit null.
        if (shouldEncodeElementDefault(descriptor, 1) || value.secondaryText != null) {
            encodeNullableSerializableElement(descriptor, 1, SecondaryTextSerializer, value.secondaryText)
        }
    }
}
