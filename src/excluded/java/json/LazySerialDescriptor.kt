/*
 * A SerialDescriptor whose real descriptor comes from a producer the first time any member needs
 * it. The serial name, kind, element count and every element query are forwarded to that
 * descriptor. isNullable and isInline are fixed at false and the annotations are empty, whatever
 * the produced descriptor says.
 */
package json

import app.compose.util.unsafeLazy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

public class LazySerialDescriptor(producer: () -> SerialDescriptor): SerialDescriptor {

    private val delegate: Lazy<SerialDescriptor> = unsafeLazy(producer)
    /**
     * Every forwarding member goes through this getter, so reading any of them triggers the
     * producer.
     */
    private val original: SerialDescriptor get() = delegate.value

    override val serialName: String
        get() = original.serialName

    /**
     * This is fixed rather than taken from the produced descriptor.
     */
    override val isNullable: Boolean
        get() = false

    override val kind: SerialKind
        get() = original.kind

    override val elementsCount: Int
        get() = original.elementsCount

    override val annotations: List<Annotation>
        get() = emptyList()

    override val isInline: Boolean
        get() = false

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

}
