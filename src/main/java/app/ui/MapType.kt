package app.ui

/**
 * The map's layer type.
 */
enum class MapType { NORMAL, SATELLITE, TERRAIN, HYBRID }
