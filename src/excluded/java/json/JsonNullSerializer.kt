/*
 * Reads and writes the JSON null literal, with Json encoders and decoders only. Decoding accepts
 * nothing but null. Encoding writes null after checking the encoder.
 */
package json

import app.compose.util.createSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.asJsonDecoder
import kotlinx.serialization.json.internal.verifyJsonEncoder

/**
 * Serializer for [JsonNull].
 */
public object JsonNullSerializer : KSerializer<JsonNull> {
    public override val descriptor: SerialDescriptor = createSerialDescriptor("kotlinx.serialization.json.JsonNull", StructureKind.OBJECT)

    public override fun deserialize(decoder: Decoder): JsonNull {
        // The call only checks that the decoder is a Json one, and its result is discarded.
        decoder.asJsonDecoder()
        // decodeNotNullMark is false only when null comes next. Any other token falls through to
        // the exception.
        if (!decoder.decodeNotNullMark()) return JsonNull
        throw JsonDecodingException("Expected 'null' literal")
    }

    public override fun serialize(encoder: Encoder, value: JsonNull) {
        verifyJsonEncoder(encoder)
        encoder.encodeNull()
    }
}
