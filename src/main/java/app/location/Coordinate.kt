package app.location

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A point in degrees; serialised by [CoordinateSerializer] as {"latitude":…,"longitude":…}.
 */
@Serializable(with = CoordinateSerializer::class)
data class Coordinate(val latitude: Double, val longitude: Double) {
    val lat: Double get() = latitude
    val lon: Double get() = longitude

    /** The coordinate as text, four decimals, on two lines when [multiline]. */
    fun format(multiline: Boolean): String =
        "%.4f%s%.4f".format(java.util.Locale.ROOT, latitude, if (multiline) "\n" else ", ", longitude)

    /** The decoder's form: [bits] has bit 1 for latitude and bit 2 for longitude; both are required. */
    @OptIn(InternalSerializationApi::class)
    internal constructor(bits: Int, latitude: Double, longitude: Double) : this(latitude, longitude) {
        if ((bits and 3) != 3) throwMissingFieldException(bits, 3, CoordinateSerializer.descriptor)
    }

    /** The point rounded to two decimals (about 1 km), as the tides cache keys it. */
    fun rounded(): Coordinate =
        Coordinate(kotlin.math.round(latitude * 100.0) / 100.0, kotlin.math.round(longitude * 100.0) / 100.0)
}
