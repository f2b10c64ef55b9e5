/*
 * Maps TideExtremeResponse to and from a four-element structure ordered dt, date, height, type.
 * serialize opens a structure with beginStructure and writes each property at its fixed index.
 * deserialize reads indices from the decoder until -1, keeps each value and sets one bit in flags
 * per index seen, then checks that all four bits are set before building the response. The name
 * order in descriptor, the childSerializers array and the indices in both methods must stay
 * aligned.
 */
package app.forecast.api

import app.encoding.ElementEncoder
import K8.D_2
import K8.Q_2
import K8.c0
import K8.e0
import K8.r0_2
import K8.u_2

object TideExtremeResponseSerializer : D_2 {
    override val descriptor: I8.g_2 =
        e0("tr.ralsavex.data.remote.apis.worldtides.TideExtremeResponse", this, 4).also {
            it.k("dt", false)
            it.k("date", false)
            it.k("height", false)
            it.k("type", false)
        }

    override fun childSerializers(): Array<G8.b_2> {
        val stringSerializer = r0_2.a
        val nullableString = m8.D_2.H(stringSerializer)
        return arrayOf<G8.b_2>(Q_2.a, nullableString, u_2.a, stringSerializer)
    }

    override fun serialize(encoder: ElementEncoder, value: Any?) {
        val response = value as TideExtremeResponse
        val composite = encoder.beginStructure(descriptor)
        composite.u(descriptor, 0, response.dt)
        composite.f(descriptor, 1, r0_2.a, response.date)
        composite.C(descriptor, 2, response.height)
        composite.r(descriptor, 3, response.type)
        composite.a(descriptor)
    }

    override fun deserialize(decoder: J8.c_2): TideExtremeResponse {
        val dec = decoder.c(descriptor)
        var dt = 0L
        var date: String? = null
        var height = 0.0
        var type: String? = null
        // Bits 1, 2, 4 and 8 stand for indices 0 to 3, so reading all four gives 15.
        var flags = 0
        var running = true
        while (running) {
            when (val idx = dec.p(descriptor)) {
                -1 -> running = false
                0 -> { dt = dec.i(descriptor, 0); flags = flags or 1 }
                1 -> { date = dec.f(descriptor, 1, r0_2.a, date) as String?; flags = flags or 2 }
                2 -> { height = dec.m(descriptor, 2); flags = flags or 4 }
                3 -> { type = dec.C(descriptor, 3); flags = flags or 8 }
                else -> throw G8.m_2(idx)
            }
        }
        dec.a(descriptor)
        // Every field is required
        if (15 != (flags and 15)) {
            c0.k(flags, 15, descriptor)
        }
        // If index 3 never arrived and c0.k returned normally, type is still null and the !!
        // throws NullPointerException.
        return TideExtremeResponse(dt, date, height, type!!)
    }
}
