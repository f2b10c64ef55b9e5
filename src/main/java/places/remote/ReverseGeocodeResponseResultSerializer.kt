/*
 * Turns one reverse-geocode result into a structure and back; its only element,
 * "address_components", is a list whose items are decoded one by one through
 * AddressComponentSerializer. The list serializer is built lazily and used by childSerializers,
 * serialize and deserialize alike. deserialize loops over the indices the decoder reports and sets
 * bit 0 once the list is read. It refuses to return a result without that bit, so an empty list is
 * accepted but a missing key is not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package places.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReverseGeocodeResponseResultSerializer : GeneratedSerializer<ReverseGeocodeResponseResult> {
    /**
     * Wraps AddressComponentSerializer so every list item gets that serializer's checks, including
     * the required "long_name" and "types".
     */
    private val addressComponentsSerializer: KSerializer<List<AddressComponent>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ListSerializer(AddressComponentSerializer)
    }
    
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr.ralsavex.data.remote.apis.ReverseGeocodeResponse.ReverseGeocodeResponseResult", this, 1).apply {
            // This snake-case key maps to the addressComponents property through index 0.
            addElement("address_components", false)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(addressComponentsSerializer)
    
    override fun serialize(encoder: Encoder, value: ReverseGeocodeResponseResult) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, addressComponentsSerializer, value.addressComponents)
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): ReverseGeocodeResponseResult {
        val input = decoder.beginStructure(descriptor)
        var addressComponents: List<AddressComponent>? = null
        var readFields = 0
        
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    addressComponents = input.decodeSerializableElement(descriptor, 0, addressComponentsSerializer, addressComponents)
                    readFields = readFields or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        
        // "address_components" is required
        if (1 != (readFields and 1)) {
            // With no "address_components" key the mask is 0. Since 0 and 1 is 0, this throws.
            throwMissingFieldException(readFields, 1, descriptor)
        }
        return ReverseGeocodeResponseResult(
            addressComponents = addressComponents!!,
        )
    }
}
