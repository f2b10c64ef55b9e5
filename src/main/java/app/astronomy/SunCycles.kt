/*
 * Computes, in the constructor, the sunrise, sunset and transit hours for one modified Julian date
 * and place. It uses the same hourly altitude sampling and parabola fitting as MoonCycles, but
 * with the sun's position and a different altitude threshold. Rise and set are hours after
 * julianDate and stay 0.0 when no crossing is found. Equality and hashing depend only on the date
 * and coordinates.
 */
package app.astronomy

import app.ephemeris.AstroCycleInterface
import app.location.Coordinate
import kotlin.math.cos
import kotlin.math.sin

class SunCycles(
        val julianDate: Double,
        val locationCoordinates: Coordinate
) {
    val sunrise: Double
    val sunset: Double
    val sunTransit:Double

    init {
        val longitudeCoordinates = locationCoordinates.longitude
        val latitude = locationCoordinates.latitude
        val negatedLongitude = 0 - longitudeCoordinates

        val latitudeRadians = latitude * (Math.PI / 180.0)
        val latitudeSine = sin(latitudeRadians)
        val latitudeCosine = cos(latitudeRadians)
        // Only element 1 is used for the sun. Subtracting it puts the crossings where hourAltitude
        // equals −0.014544, whereas MoonCycles uses element 0.
        val altitude = doubleArrayOf(0.002327, -0.014544)

        val julianDate_0 = AstroCycleInterface.hourAltitude(julianDate, 0, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::sunPosition)
        var altitude0 = julianDate_0 - altitude[1]

        var sunrise = 0.0
        var sunset = 0.0
        var sunRiseSet = false
        var sunSetSet = false
        var i = 1

        // Windows are centred on odd hours 1 to 23, and an event time is i + z. The scan stops
        // after the hour-23 window or once both events are found.
        loop@ do {
            val julianDate_i = AstroCycleInterface.hourAltitude(julianDate, i, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::sunPosition)
            val altitudeI = julianDate_i - altitude[1]
            val julianDate_i1 = AstroCycleInterface.hourAltitude(julianDate, i + 1, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::sunPosition)
            val altitudeI1 = julianDate_i1 - altitude[1]

            val abcValues = AstroCycleInterface.quadraticRoots(altitude0, altitudeI, altitudeI1)
            val xe = abcValues[1]
            val z1 = abcValues[2]
            val z2 = abcValues[3]
            val numRoots = abcValues[4].toInt()

            when (numRoots) {
                // One crossing: a start below the threshold means sunrise, otherwise sunset. With
                // two crossings the sign of xe chooses which root is the sunrise.
                1 -> {
                    if (altitude0 < 0) {
                        sunrise = i + z1
                        sunRiseSet = true
                    } else {
                        sunset = i + z1
                        sunSetSet = true
                    }
                }
                2 -> {
                    if (xe < 0)
                    {
                        sunrise = i + z2
                        sunset = i + z1
                    }
                    else {
                        sunrise = i + z1
                        sunset = i + z2
                    }
                    sunRiseSet = true
                    sunSetSet = true
                }
            }
            i += 2
            altitude0 = altitudeI1
            if (i != 25 && (!sunRiseSet || !sunSetSet)) {
                continue@loop
            } else break@loop

        } while (true)

        this.sunrise = sunrise
        // transit receives the loop's final i. That is 25 after a full scan, or the window centre
        // plus 2 when both events were found earlier; for example, 9 when they were found in the
        // window centred on hour 7.
        this.sunTransit = AstroCycleInterface.transit(julianDate, i, negatedLongitude, AstroCycleInterface::sunPosition)
        this.sunset = sunset
    }

    /**
     * Compares julianDate with Double.compareTo, so NaN equals itself and −0.0 differs from 0.0,
     * consistently with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SunCycles) return false

        if (julianDate.compareTo(other.julianDate) != 0) return false
        if (locationCoordinates != other.locationCoordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = julianDate.hashCode()
        result = 31 * result + locationCoordinates.hashCode()
        return result
    }

    override fun toString(): String {
        return "SunCycles(julianDate=$julianDate, locationCoordinates=$locationCoordinates)"
    }
}
