/*
 * Turns a chosen coordinate into display input. It asks the geo repository for address levels and
 * stops waiting after five seconds. It builds an Address when a second, distinct level exists, and
 * otherwise falls back to the formatted coordinate text.
 */
package app.advice

import app.data.model.Address as Address2
import app.data.model.Coordinate as CoordinateText
import app.data.model.LocationInput
import app.location.Coordinate
import app.location.GeoRepository
import app.location.fetchAddressLevels
import kotlinx.coroutines.withTimeout

class ResolveAddressUseCase(
    private val geoRepository: GeoRepository
) : suspend (Coordinate) -> LocationInput {

    override suspend operator fun invoke(selectedCoordinate: Coordinate): LocationInput {

        // Any exception, including the timeout, becomes null and takes the coordinate fallback.
        val addressLines = try {
            withTimeout(5000) { // stop waiting after 5 seconds
                geoRepository.fetchAddressLevels(selectedCoordinate)
            }
        } catch (e: Exception) {
            // Timeout or other error → fallback
            null
        }

        addressLines?.takeIf { it.isNotEmpty() } // validate result
            ?.run {
                withIndex().firstOrNull()?.run {
                    val addressLine1 = value
                    // first line after the first one that differs from it
                    val addressLine2 = drop(index + 1).firstOrNull { it != addressLine1 } ?: ""
                    return if(addressLine2.isEmpty())
                        CoordinateText("${selectedCoordinate.format(true)}")
                    else
                        Address2(
                            addressLine2,
                            addressLine1
                        )
                }

                return CoordinateText( selectedCoordinate.format(true).replace("\n", ", "))
            }
            ?: return CoordinateText("${selectedCoordinate.format(true)}")

    }
}
