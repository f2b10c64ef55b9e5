/*
 * Function reference object: invoke truncates any Number p2 with toInt (3.9 becomes 3) and returns
 * w called on the X0.N_2 receiver p1. INSTANCE is a shared arity-2 reference.
 */
package app.flow

import kotlin.jvm.internal.FunctionReferenceImpl

class IntrinsicWidthReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (p1 as X0.N_2).w((p2 as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = IntrinsicWidthReference(
            2,
            X0.N_2::class.java,
            "minIntrinsicWidth",
            "minIntrinsicWidth(I)I",
            0,
        )
    }
}
