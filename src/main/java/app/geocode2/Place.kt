package app.geocode2

/**
 * One place the native geocoder found for a point, from the most local name ([locality]) up to the region
 * ([adminArea1]).
 */
data class Place(
    val locality: String?,
    val subLocality: String?,
    val adminArea1: String?,
    val adminArea2: String?,
    val adminArea3: String?,
)
