/*
 * Turns an AddressComponent into a structure and back; the structure holds "long_name" as a string
 * and "types" as a list of strings. serialize writes the two elements in descriptor order.
 * deserialize reads keys in whatever order the decoder reports them, marks each in a bit mask, and
 * builds the object only once both bits are set. The list serializer is created on first use and
 * shared by childSerializers, serialize and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AddressComponentSerializer : GeneratedSerializer<AddressComponent> {
    /**
     * PUBLICATION mode lets several threads run this initializer at once on first access, and the
     * first result is the one published.
     */
    private val typesSerializer: KSerializer<List<String>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(String.serializer())
    }
    
    /**
     * The JSON key is snake case ("long_name") while the Kotlin property is longName. The
     * index-based calls below are what tie the two together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.ReverseGeocodeResponse.ReverseGeocodeResponseResult.AddressComponent", this, 2).apply {
            addElement("long_name", false)
            addElement("types", false)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), typesSerializer)
    
    override fun serialize(encoder: Encoder, value: AddressComponent) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.longName)
        output.encodeSerializableElement(descriptor, 1, typesSerializer, value.types)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): AddressComponent {
        val input = decoder.beginStructure(descriptor)
        var longName: String? = null
        // Bit 0 stands for "long_name" and bit 1 for "types", so a full read gives 3.
        var readFields = 0
        var types: List<String>? = null
        
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    longName = input.decodeStringElement(descriptor, 0)
                    readFields = readFields or (1 shl 0)
                }
                1 -> {
                    types = input.decodeSerializableElement(descriptor, 1, typesSerializer, types)
                    readFields = readFields or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "long_name" and "types" are both required
        if (3 != (readFields and 3)) {
            // Input that lacks "types" leaves readFields at 1. Since 1 and 3 is not 3, this throws
            // instead of building an object.
            throwMissingFieldException(readFields, 3, descriptor)
        }
        // Neither !! can fail here, because each bit is set only right after its variable receives
        // a non-null decoded value.
        return AddressComponent(
            longName = longName!!,
            types = types!!,
        )
    }
}
