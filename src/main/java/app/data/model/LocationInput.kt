package app.data.model

/**
 * A location as the user gave it: an [Address] or raw [Coordinate] text.
 */
sealed class LocationInput {
    /** The place's name as one line: the address lines that are not empty, or the coordinate text. */
    fun label(): String = when (this) {
        is Address -> listOf(firstLine, secondLine).filter(String::isNotEmpty).joinToString(", ")
        is Coordinate -> rawCoordinateText
    }
}
