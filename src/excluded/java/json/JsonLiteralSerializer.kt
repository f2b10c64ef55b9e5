package json

import app.compose.util.buildPrimitiveDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.asJsonDecoder
import kotlinx.serialization.json.internal.verifyJsonEncoder

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    public override val descriptor: SerialDescriptor =
        buildPrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral")

    public override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Any element that is not this JsonLiteral class is rejected; -1 is passed because no
        // input offset is known here.
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    public override fun serialize(encoder: Encoder, value: JsonLiteral) {
        // There are five disjoint sets of serialized literals:
        // 1) Regular string literals that have to be quoted
        // 2) Booleans
        // 3) Doubles/Longs (including unsigned longs)
        // 4) Inlines that has to be passed through encoder.encodeInline
        // 5) Unclassified, encoded as strings
        val body = value.content
        verifyJsonEncoder(encoder)
        // Checked first, so a string body such as "123" or "true" stays a quoted string.
        if (value.isString) {
            encoder.encodeString(body)
            return
        }

        // Inline literals are written as strings through the inline encoder before any numeric
        // parsing is tried.
        if (value.inlineDescriptor != null) {
            encoder.encodeInline(value.inlineDescriptor)
            .encodeString(body)
            return
        }

        // Long is tried before ULong. 18446744073709551615 fails toLong, parses as ULong, and is
        // passed as its signed bit pattern (-1) through ULong's inline descriptor so it can be
        // written as unsigned.
        if (body.toLongOrNull() != null) {
            encoder.encodeLong(body.toLong())
            return
        }
        val unsignedValue = body.toULongOrNull()
        if (unsignedValue != null) {
            encoder.encodeInline(ULong.serializer().descriptor)
            .encodeLong(unsignedValue.toLong())
            return
        }

        // Reached only for non-integers, so "1" stays a Long while "1.5" or "1e3" become doubles.
        if (body.toDoubleOrNull() != null) {
            encoder.encodeDouble(body.toDouble())
            return
        }


        // Only the exact lowercase words become booleans; "True" falls through to a string.
        when (body) {
            "true" -> {
                encoder.encodeBoolean(true)
                return
            }
            "false" -> {
                encoder.encodeBoolean(false)
                return
            }
        }

        // Anything that is not a number or a boolean is encoded as a string
        encoder.encodeString(body)
    }
}
