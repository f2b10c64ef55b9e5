/*
 * Serializes and deserializes a whole JSON element tree, and works only with the Json format. The
 * descriptor is a sealed polymorphic one whose element descriptors are wrapped in
 * LazySerialDescriptor, so they are read only when first used. Decoding hands the entire subtree
 * to the Json decoder. Encoding checks that the encoder is a Json one, then picks the serializer
 * for the value's concrete subtype.
 */
package json

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.asJsonDecoder
import kotlinx.serialization.json.internal.verifyJsonEncoder

/**
 * Serializer for any json element, either [JsonPrimitive], [JsonObject] or [JsonArray].
 * Encoding is delegated to the serializer of the concrete element type.
 * This serializer works only with the Json format.
 */
public object JsonElementSerializer : KSerializer<JsonElement> {
    @OptIn(InternalSerializationApi::class)
    public override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED
    ) {
        // Each lazy wrapper reads the sub-serializer's descriptor only on first access, not while
        // this descriptor is being built.
        element("JsonPrimitive", LazySerialDescriptor { JsonPrimitiveSerializer.descriptor })
        element("JsonNull", LazySerialDescriptor { JsonNullSerializer.descriptor })
        element("JsonLiteral", LazySerialDescriptor { JsonLiteralSerializer.descriptor })
        element("JsonObject", LazySerialDescriptor { JsonObjectSerializer.descriptor })
        element("JsonArray", LazySerialDescriptor { JsonArraySerializer.descriptor })
    }

    public override fun deserialize(decoder: Decoder): JsonElement {
        // This requires a Json decoder, which reads whatever element comes next.
        return decoder.asJsonDecoder().decodeJsonElement()
    }

    public override fun serialize(encoder: Encoder, value: JsonElement) {
        verifyJsonEncoder(encoder)
        // JsonNull is a JsonPrimitive subtype, so it takes the first branch.
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}
