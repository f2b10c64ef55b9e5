/*
 * A JSON primitive that keeps a value's string form and whether it is written quoted, plus an
 * optional inline descriptor. Equality and hashing use only isString and content, so two literals
 * that differ only in their descriptor are equal.
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.printQuoted

class JsonLiteral(
    body: Any,
    isString: Boolean,
    coerceToInlineType: SerialDescriptor? = null
) : JsonPrimitive() {

    override val isString: Boolean = isString
    /**
     * For example, a body of 42 gives content "42".
     */
    override val content: String = body.toString()

    init {
        // A descriptor that is not inline throws IllegalArgumentException.
        require(coerceToInlineType == null || coerceToInlineType.isInline)
    }

    val inlineDescriptor: SerialDescriptor? = coerceToInlineType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JsonLiteral

        if (isString != other.isString) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // Strings print quoted and escaped, while other values print bare.
        return if (isString) buildString { printQuoted(content) }
        else content
    }
}
