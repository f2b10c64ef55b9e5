package app.data.model

/**
 * Where a forecast location came from; [value] is the form analytics events carry.
 */
enum class LocationSource2(val value: String) {
    GPS("gps"),
    MAP_PICKER("map_picker"),
    PLACE_SEARCH("place_search"),
    SAVED_LOCATION("saved_location"),
    UNKNOWN("unknown"),
}
