/*
 * Maps WorldTidesResponse to and from an eleven-element structure of nullable values, two of them
 * lists of tide records. serialize writes every property at its fixed index, null ones included.
 * deserialize reads whatever indices the decoder reports until -1, keeping the values in locals
 * and one bit per index in flags. The serializers for the two list fields come from
 * WorldTidesResponse.cachedSerializers, so the lazy entries at indices 9 and 10 are shared by
 * childSerializers, serialize and deserialize.
 */
package app.forecast.api

import app.encoding.ElementEncoder
import K8.D_2
import K8.L_2
import K8.c0
import K8.e0
import K8.r0_2
import K8.u_2

object WorldTidesResponseSerializer : D_2 {
    /**
     * The 11 passed here equals the number of names added below, and their order gives the indices
     * 0 to 10 used by every method in this object.
     */
    override val descriptor: I8.g_2 =
        e0("tr.ralsavex.data.remote.apis.worldtides.WorldTidesResponse", this, 11).also {
            it.k("status", false)
            it.k("callCount", false)
            it.k("copyright", false)
            it.k("requestLat", false)
            it.k("requestLon", false)
            it.k("responseLat", false)
            it.k("responseLon", false)
            it.k("atlas", false)
            it.k("stationDistance", false)
            it.k("extremes", false)
            it.k("heights", false)
        }

    /**
     * Returns one entry per element index: two Int entries, one String, four Double coordinates,
     * the atlas String, the station distance Double, then the extreme and height list serializers
     * taken from the companion's lazies. Each entry is passed through m8.D_2.H.
     */
    override fun childSerializers(): Array<G8.b_2> {
        // Entries 0 to 8 of this array are null, so only indices 9 and 10 may be dereferenced with
        // !!; reading .value creates the list serializer on first use.
        val lazySerializers = WorldTidesResponse.cachedSerializers
        val intSerializer = L_2.a
        val nullableInt = m8.D_2.H(intSerializer)
        val nullableInt2 = m8.D_2.H(intSerializer)
        val stringSerializer = r0_2.a
        val nullableString = m8.D_2.H(stringSerializer)
        val doubleSerializer = u_2.a
        return arrayOf<G8.b_2>(
            nullableInt,
            nullableInt2,
            nullableString,
            m8.D_2.H(doubleSerializer),
            m8.D_2.H(doubleSerializer),
            m8.D_2.H(doubleSerializer),
            m8.D_2.H(doubleSerializer),
            m8.D_2.H(stringSerializer),
            m8.D_2.H(doubleSerializer),
            m8.D_2.H(lazySerializers[9]!!.value as G8.b_2),
            m8.D_2.H(lazySerializers[10]!!.value as G8.b_2)
        )
    }

    override fun serialize(encoder: ElementEncoder, value: Any?) {
        val response = value as WorldTidesResponse
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = WorldTidesResponse.cachedSerializers
        val intSerializer = L_2.a
        composite.f(descriptor, 0, intSerializer, response.status)
        composite.f(descriptor, 1, intSerializer, response.callCount)
        val stringSerializer = r0_2.a
        composite.f(descriptor, 2, stringSerializer, response.copyright)
        val doubleSerializer = u_2.a
        composite.f(descriptor, 3, doubleSerializer, response.requestLat)
        composite.f(descriptor, 4, doubleSerializer, response.requestLon)
        composite.f(descriptor, 5, doubleSerializer, response.responseLat)
        composite.f(descriptor, 6, doubleSerializer, response.responseLon)
        composite.f(descriptor, 7, stringSerializer, response.atlas)
        composite.f(descriptor, 8, doubleSerializer, response.stationDistance)
        // The same lazy list serializers are cast to G8.j_2 here and to G8.a_2 in deserialize, and
        // an object that is not of that type fails the cast with ClassCastException.
        composite.f(descriptor, 9, lazySerializers[9]!!.value as G8.j_2, response.extremes)
        composite.f(descriptor, 10, lazySerializers[10]!!.value as G8.j_2, response.heights)
        composite.a(descriptor)
    }

    /**
     * Every local starts as null, so an element sent as null and an element never sent give the
     * same value; only flags tells the two apart.
     */
    override fun deserialize(decoder: J8.c_2): WorldTidesResponse {
        val dec = decoder.c(descriptor)
        var status: Int? = null
        var callCount: Int? = null
        var copyright: String? = null
        var requestLat: Double? = null
        var requestLon: Double? = null
        var responseLat: Double? = null
        var responseLon: Double? = null
        var atlas: String? = null
        var stationDistance: Double? = null
        var extremes: List<TideExtremeResponse>? = null
        var heights: List<TideHeightResponse>? = null
        // Index i sets bit 2^i, so indices 0 to 10 together give 2047. A payload without heights
        // leaves flags at 1023, which fails the check below and passes 1023 and 2047 to c0.k.
        var flags = 0
        var running = true
        while (running) {
            when (val idx = dec.p(descriptor)) {
                -1 -> running = false
                0 -> {
                    status = dec.f(descriptor, 0, L_2.a, status) as Int?
                    flags = flags or 1
                }

                1 -> {
                    callCount = dec.f(descriptor, 1, L_2.a, callCount) as Int?
                    flags = flags or 2
                }

                2 -> {
                    copyright = dec.f(descriptor, 2, r0_2.a, copyright) as String?
                    flags = flags or 4
                }

                3 -> {
                    requestLat = dec.f(descriptor, 3, u_2.a, requestLat) as Double?
                    flags = flags or 8
                }

                4 -> {
                    requestLon = dec.f(descriptor, 4, u_2.a, requestLon) as Double?
                    flags = flags or 16
                }

                5 -> {
                    responseLat = dec.f(descriptor, 5, u_2.a, responseLat) as Double?
                    flags = flags or 32
                }

                6 -> {
                    responseLon = dec.f(descriptor, 6, u_2.a, responseLon) as Double?
                    flags = flags or 64
                }

                7 -> {
                    atlas = dec.f(descriptor, 7, r0_2.a, atlas) as String?
                    flags = flags or 128
                }

                8 -> {
                    stationDistance = dec.f(descriptor, 8, u_2.a, stationDistance) as Double?
                    flags = flags or 256
                }

                // The first time index 9 is seen, reading the lazy creates
                // ListSerializer(TideExtremeResponse.serializer()), and the decoded result is cast
                // unchecked to List<TideExtremeResponse>?.
                9 -> {
                    extremes = dec.f(
                        descriptor,
                        9,
                        WorldTidesResponse.cachedSerializers[9]!!.value as G8.a_2,
                        extremes
                    ) as List<TideExtremeResponse>?
                    flags = flags or 512
                }

                10 -> {
                    heights = dec.f(
                        descriptor,
                        10,
                        WorldTidesResponse.cachedSerializers[10]!!.value as G8.a_2,
                        heights
                    ) as List<TideHeightResponse>?
                    flags = flags or 1024
                }

                else -> throw G8.m_2(idx)
            }
        }
        dec.a(descriptor)
        // Every field is required
        if (2047 != (flags and 2047)) {
            c0.k(flags, 2047, descriptor)
        }
        // Arguments are passed in element index order, which matches the constructor's parameter
        // order.
        return WorldTidesResponse(
            status,
            callCount,
            copyright,
            requestLat,
            requestLon,
            responseLat,
            responseLon,
            atlas,
            stationDistance,
            extremes,
            heights
        )
    }
}
