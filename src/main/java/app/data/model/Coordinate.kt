/*
 * Coordinate input held as its raw text, one kind of LocationInput.
 */
package app.data.model

data class Coordinate(val rawCoordinateText: String) : LocationInput()
