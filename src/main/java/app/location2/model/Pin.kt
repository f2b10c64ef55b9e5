package app.location2.model

/**
 * A saved pin as the location screen lists it: [title] is its name ([label] is what the row shows).
 */
data class Pin(
    val pinId: String,
    val title: String,
    val latitude: Double,
    val longitude: Double,
) {
    val label: String get() = title
}
