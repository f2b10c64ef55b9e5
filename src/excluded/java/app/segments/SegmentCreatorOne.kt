/*
 * Builds a SemaphoreSegment from an id and a previous segment, as a two-argument function object
 * shared through one INSTANCE whose reference metadata names SegmentFactory.createSegment.
 */
package app.segments

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreatorOne(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Number, narrowed to Long, and p2 a SemaphoreSegment or null; other types
        // throw ClassCastException.
        val id = (p1 as Number).toLong()
        val prev = p2 as SemaphoreSegment?
        // Reading the constant makes sure the factory class is initialized first
        val segmentSize = SegmentFactory.SEGMENT_SIZE
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreatorOne(
            2,
            SegmentFactory::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}
