/*
 * Converts loosely typed analytics property values to and from JSON without a wrapper object.
 * serialize picks a path by runtime type: primitives go straight to the encoder, while maps and
 * lists are first encoded into a JsonElement by this same serializer and then written as that
 * element. Any other type falls back to its toString. deserialize needs a JsonDecoder, reads one
 * element, and returns a String, Boolean, Long or Double.
 */
package tr.ralsavex.foundation.managers.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/**
 * A serializer for analytics property values.
 * It directly serializes the underlying types (String, Number, etc.)
 * without wrapping them in an object.
 */
object AnyValueSerializer : KSerializer<Any> {
    /**
     * Declared as STRING kind even though numbers, booleans, maps and lists are also written.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AnyValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is String -> encoder.encodeString(value)
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Double -> encoder.encodeDouble(value)
            is Float -> encoder.encodeFloat(value)
            is Boolean -> encoder.encodeBoolean(value)
            is Map<*, *> -> {
                // Entries with a null key or value are dropped, and non-string keys become their
                // toString, so key 1 becomes "1".
                val mapOfAnyValues = value.mapNotNull { (k, v) ->
                    if (k != null && v != null) k.toString() to v else null
                }.toMap()
                val mapSerializer = MapSerializer(String.serializer(), AnyValueSerializer)
                // Encodes with the default Json instance rather than the caller's configuration.
                val jsonElement = Json.encodeToJsonElement(mapSerializer, mapOfAnyValues)
                encoder.encodeSerializableValue(JsonElement.serializer(), jsonElement)
            }

            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val listOfAnyValues = value.toMutableList() as MutableList<Any>
                val listSerializer = ListSerializer(AnyValueSerializer)
                val jsonElement = Json.encodeToJsonElement(listSerializer, listOfAnyValues)
                encoder.encodeSerializableValue(JsonElement.serializer(), jsonElement)
            }

            is JsonElement -> encoder.encodeSerializableValue(JsonElement.serializer(), value)
            else -> encoder.encodeString(value.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        // Throws ClassCastException when used with a non-JSON format.
        val jsonDecoder = decoder as JsonDecoder
        val element = jsonDecoder.decodeJsonElement()

        // Objects and arrays come back as their JSON text, not as Map or List.
        return when (element) {
            is JsonPrimitive -> {
                if (element.isString) {
                    // Quoted values stay strings, so "42" is not turned into a number.
                    element.content
                } else {
                    val content = element.content
                    val boolVal = when {
                        content.equals("true", ignoreCase = true) -> true
                        content.equals("false", ignoreCase = true) -> false
                        else -> null
                    }
                    if (boolVal != null) return boolVal

                    // Long is tried before Double: 3 becomes Long 3, and 2.5 becomes Double 2.5.
                    // An Int written by serialize therefore reads back as a Long, and a JSON null
                    // reads back as the string "null".
                    element.longOrNull ?: content.toDoubleOrNull() ?: content
                }
            }
            else -> element.toString()
        }
    }
}
