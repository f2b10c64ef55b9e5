/*
 * Successful result wrapping a fix, printed as Success(location=...).
 */
package app.location

data class LocationSuccess(val location: Location) : LocationResult() {
    override fun toString(): String = "Success(location=$location)"
}
