/*
 * Maps TideHeightResponse to and from a three-element structure ordered dt, date, height, in the
 * same pattern as the extreme serializer but without a type element. serialize writes the three
 * properties at indices 0 to 2 after beginStructure. deserialize collects a value per reported
 * index until -1 and records each with a flag bit before building the response.
 */
package app.forecast.api

import app.encoding.ElementEncoder
import K8.D_2
import K8.Q_2
import K8.c0
import K8.e0
import K8.r0_2
import K8.u_2

object TideHeightResponseSerializer : D_2 {
    override val descriptor: I8.g_2 =
        e0("tr.ralsavex.data.remote.apis.worldtides.TideHeightResponse", this, 3).also {
            it.k("dt", false)
            it.k("date", false)
            it.k("height", false)
        }

    override fun childSerializers(): Array<G8.b_2> {
        val nullableString = m8.D_2.H(r0_2.a)
        return arrayOf<G8.b_2>(Q_2.a, nullableString, u_2.a)
    }

    override fun serialize(encoder: ElementEncoder, value: Any?) {
        val response = value as TideHeightResponse
        val composite = encoder.beginStructure(descriptor)
        composite.u(descriptor, 0, response.dt)
        composite.f(descriptor, 1, r0_2.a, response.date)
        composite.C(descriptor, 2, response.height)
        composite.a(descriptor)
    }

    override fun deserialize(decoder: J8.c_2): TideHeightResponse {
        val dec = decoder.c(descriptor)
        var dt = 0L
        var date: String? = null
        var height = 0.0
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2, so a full read yields 7. If only dt and
        // height arrived, flags is 5, and the check below passes 5 and the mask 7 to c0.k.
        var flags = 0
        var running = true
        while (running) {
            when (val idx = dec.p(descriptor)) {
                -1 -> running = false
                0 -> { dt = dec.i(descriptor, 0); flags = flags or 1 }
                1 -> { date = dec.f(descriptor, 1, r0_2.a, date) as String?; flags = flags or 2 }
                2 -> { height = dec.m(descriptor, 2); flags = flags or 4 }
                else -> throw G8.m_2(idx)
            }
        }
        dec.a(descriptor)
        // Every field is required
        if (7 != (flags and 7)) {
            c0.k(flags, 7, descriptor)
        }
        return TideHeightResponse(dt, date, height)
    }
}
