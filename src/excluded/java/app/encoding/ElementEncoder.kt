package app.encoding

import G8.j_2
import I8.g_2
import J8.b_2

interface ElementEncoder {
    val serializersModule: N7.c_2

    /** Primitive type encoding entrypoints. */
    fun encodeShort(value: Short)
    fun encodeByte(value: Byte)
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
    fun encodeDouble(value: Double)
    fun encodeFloat(value: Float)
    fun encodeChar(value: Char)
    fun encodeString(value: String)
    fun encodeBoolean(value: Boolean)

    /**
     * Encode `null` as a value of the current nullable type.
     */
    fun encodeNull()

    /** Structural types encoding entrypoints. */
    fun encodeEnum(descriptor: g_2, ordinal: Int)
    fun encodeInline(descriptor: g_2): ElementEncoder

    /** Composite types encoding entrypoints. */
    fun beginCollection(descriptor: g_2, collectionSize: Int): b_2
    fun beginStructure(descriptor: g_2): b_2

    /** Encoding entrypoints for nullable and serializable values. */
    fun <T : Any> encodeNullableSerializableValue(serializer: j_2, value: T?) {
        // When this check passes, the value goes to encodeSerializableValue even if it is null.
        // Otherwise null goes through encodeNull, and the serializer never receives null.
        if (serializer.descriptor.c()) {
            encodeSerializableValue(serializer, value)
        } else {
            if (value == null) {
                encodeNull()
            } else {
                encodeSerializableValue(serializer, value)
            }
        }
    }

    fun <T> encodeSerializableValue(serializer: j_2, value: T)
}
