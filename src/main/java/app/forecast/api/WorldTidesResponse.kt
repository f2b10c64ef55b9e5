/*
 * Serializable response with nullable status, count, text, coordinate and distance fields, plus
 * optional lists of extreme and height records.
 */
package app.forecast.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class WorldTidesResponse(
    val status: Int?,
    val callCount: Int?,
    val copyright: String?,
    val requestLat: Double?,
    val requestLon: Double?,
    val responseLat: Double?,
    val responseLon: Double?,
    val atlas: String?,
    val stationDistance: Double?,
    val extremes: List<TideExtremeResponse>?,
    val heights: List<TideHeightResponse>?,
) {
    /**
     * PUBLICATION mode lets concurrent first reads each build a serializer, while every reader
     * sees the single value stored first. The nine leading nulls keep each array index equal to
     * its element index.
     */
    companion object {
        // Lazily created serializers for the list fields at indices 9 and 10
        @JvmField
        val cachedSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, { ListSerializer(TideExtremeResponse.serializer()) }),
            lazy(LazyThreadSafetyMode.PUBLICATION, { ListSerializer(TideHeightResponse.serializer()) }),
        )
    }
}
