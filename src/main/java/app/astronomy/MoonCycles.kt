/*
 * Computes, once in the constructor, a day's moon events for one place from a modified Julian
 * date. Rise and set come from hourly altitude samples fitted with parabolas; it also finds upper
 * and lower transits, a minute located by a sidereal-time search, a quarter-hourly illumination
 * curve and the phase. Positions, sidereal time, transits and root finding all come from
 * AstroCycleInterface, and every result is a read-only property fixed at construction. Rise and
 * set are computed first because the minute search scans the spans before moonrise and after
 * moonset. The illumination curve then locates a principal-phase hour, which decides between a
 * minute-by-minute refinement and a noon classification into a crescent or gibbous phase.
 */
package app.astronomy

import app.calendar.ui.MoonPhase
import app.ephemeris.AstroCycleInterface
import app.location.Coordinate
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

class MoonCycles(val julianDate: Double, val locationCoordinates: Coordinate) {
    /**
     * Rise and set are fractional hours after julianDate. The value 0.0 means the hourly scan
     * found no such crossing, which is what hasMoonrise and hasMoonset test.
     */
    val moonrise: Double
    val moonset: Double
    val moonLowerTransit: Double
    val moonUpperTransit: Double

    val negatedLongitude: Double

    fun hasMoonrise(): Boolean = moonrise != 0.0

    fun hasMoonset(): Boolean {
        return moonset != 0.0
    }

    /**
     * When a principal phase is found within the day, phase and illumination are set together to
     * 0, 50 or 100. Otherwise illumination is the magnitude of the percentage at noon.
     * illuminationCurve holds 104 quarter-hour percentages plus one trailing slot that stays 0.
     */
    val phase: MoonPhase
    /**
     * phaseTime is the search minute converted to hours, so minute 750 gives 12.5. It is 0.0 when
     * the search matched nothing.
     */
    val phaseTime: Double
    val illumination: Double
    val illuminationCurve: FloatArray

    init {
        val longitudeCoordinates = locationCoordinates.longitude
        val latitude = locationCoordinates.latitude
        // hourAltitude, the lower transit and the sidereal-time search use the negated longitude.
        // The upper transit below looks half a turn away from it, for the passage under foot.
        negatedLongitude = 0 - longitudeCoordinates
        val upperTransit = AstroCycleInterface.transit(julianDate, 0, negatedLongitude + 180, AstroCycleInterface::moonPosition)
        val latitudeRadians = latitude * (Math.PI / 180.0)
        val latitudeSine = sin(latitudeRadians)
        val latitudeCosine = cos(latitudeRadians)
        // Only element 0 is used here. It is subtracted from every sample, so the roots found are
        // where hourAltitude equals 0.002327 rather than 0.
        val altitude = doubleArrayOf(0.002327, -0.014544)

        // The hour-0 sample seeds the first window; each window's last sample becomes the next
        // window's first.
        val hourAltitude_0 = AstroCycleInterface.hourAltitude(julianDate, 0, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::moonPosition)
        var altitude0 = hourAltitude_0 - altitude[0]

        var moonrise = 0.0
        var moonset = 0.0
        var moonRiseSet: Boolean = false
        var moonSetSet: Boolean = false

        // Windows are centred on odd hours 1, 3, …, 23 and cover hours 0 to 24 in overlapping
        // triples. Roots z1 and z2 are relative to the centre, so an event time is i + z. While
        // one event is still missing, a later window can overwrite a value found earlier.
        var i = 1

        loop@ do {
            val hourAltitude_i = AstroCycleInterface.hourAltitude(julianDate, i, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::moonPosition)
            val altitudeI = hourAltitude_i - altitude[0]
            val hourAltitude_i1 = AstroCycleInterface.hourAltitude(julianDate, i + 1, negatedLongitude, latitudeCosine, latitudeSine, AstroCycleInterface::moonPosition)
            val altitudeI1 = hourAltitude_i1 - altitude[0]

            val abcValues = AstroCycleInterface.quadraticRoots(altitude0, altitudeI, altitudeI1)
            val xe = abcValues[1]
            val z1 = abcValues[2]
            val z2 = abcValues[3]
            val numRoots = abcValues[4].toInt()

            when (numRoots) {
                1 -> {
                    // One crossing: if the window starts below the threshold the moon is rising,
                    // otherwise it is setting.
                    if (altitude0 < 0) {
                        moonrise = i + z1
                        moonRiseSet = true
                    } else {
                        moonset = i + z1
                        moonSetSet = true
                    }
                }
                2 -> {
                    // Two crossings: the sign of xe decides which root is the rise, and both
                    // events are then marked as found.
                    if (xe < 0) {
                        moonrise = i + z2
                        moonset = i + z1
                    } else {
                        moonrise = i + z1
                        moonset = i + z2
                    }
                    moonRiseSet = true
                    moonSetSet = true
                }
            }

            i += 2
            altitude0 = altitudeI1
            if (i != 25 && (!moonRiseSet || !moonSetSet)) {
                continue@loop
            } else break@loop
        } while (true)

        this.moonUpperTransit = upperTransit
        this.moonLowerTransit = AstroCycleInterface.transit(julianDate, 0, negatedLongitude, AstroCycleInterface::moonPosition)
        this.moonrise = moonrise
        this.moonset = moonset

        // Minute of the day at which the floored hour angle of the moon is 180 degrees
        var minute = 0
        var transitMinute = 0.0
        // First tries minutes before moonrise. If none matches, it restarts at ceil(moonset * 60) and
        // takes the second match before 1440. With fewer than two matches the result is minute 0.
        // With no moonrise (0.0), the first scan checks no minute.
        search@ while (true) {
            transitMinute = minute.toDouble()
            if (!(transitMinute < moonrise * 60)) {
                var laterMinute = ceil(moonset * 60).toInt()
                var hits = 0
                while (laterMinute < 1440) {
                    transitMinute = laterMinute.toDouble()
                    // Dividing by 1440 turns the minute into a day fraction, so minute 720 is
                    // julianDate + 0.5. (jd − 51544.5) / 36525 then expresses that instant in
                    // Julian centuries from J2000, which is what moonPosition receives.
                    val jd = transitMinute / 1440.0 + julianDate
                    val rightAscension = AstroCycleInterface.moonPosition((jd - 51544.5) / 36525)[0]
                    if (abs(floor((AstroCycleInterface.localSiderealTime(jd, negatedLongitude) - rightAscension) * 15.04107)) == 180.0) {
                        if (hits == 1) {
                            break@search
                        }
                        hits++
                    }
                    laterMinute++
                }
                transitMinute = 0.0
                break
            }
            val jd = transitMinute / 1440.0 + julianDate
            val rightAscension = AstroCycleInterface.moonPosition((jd - 51544.5) / 36525)[0]
            if (abs(floor((AstroCycleInterface.localSiderealTime(jd, negatedLongitude) - rightAscension) * 15.04107)) == 180.0) {
                break
            }
            minute++
        }

        var phaseTime = transitMinute
        phaseTime /= 60

        this.phaseTime = phaseTime

        // Illumination in quarter-hour steps, starting one hour before the date
        val illuminationCurve = FloatArray(105)
        // minuteIllumination is filled only in the refinement branch below: 120 samples about one
        // minute apart.
        val minuteIllumination = DoubleArray(120)
        var illumination = 0.0
        var quarter = 0
        var moonPhase3 = -1.0
        // Sample q is taken at hour −1 + q/4, so the 104 samples run from −1.0 h to 24.75 h.
        while (quarter < 104) {
            val JC = (moonPhase3 / 24.0 + julianDate - 51544.5) / 36525
            val tsund = AstroCycleInterface.sunLongitude(JC)
            val mpho = AstroCycleInterface.moonLongitude(JC)
            var elongation = mpho - tsund

            val radian = elongation * 0.017453292519943295
            val cosr = cos(radian)
            // Percentage lit from the moon–sun longitude difference, (1 − cos) / 2 × 100: 90°
            // gives 50 and 180° gives 100. The sign is flipped when the difference, shifted once
            // into 0..360, exceeds 180, but only the magnitude goes into the curve.
            var calcullightphase0 = (1.0 - cosr) / 2 * 100.0

            if (elongation < 0.0) {
                elongation += 360.0
            }
            if (elongation > 180.0) {
                calcullightphase0 *= -1.0
            }

            illumination = abs(calcullightphase0)
            illuminationCurve[quarter] = illumination.toFloat()
            quarter++
            moonPhase3 += 0.25
        }

        // Hour at which the curve passes new moon, full moon or half illumination
        var phaseHour = 0.0
        var index = 0
        // Index maps to hour index/4 − 1, so index 4 is hour 0. The scan stops at the first pair
        // that is rising just after a near-zero minimum, falling just after a near-100 maximum, or
        // crossing 50 in either direction. With no such pair it ends at phaseHour 24.5; a stop at
        // index 0 gives −1.0. Both of these values send control to the noon classification.
        while (index < 103) {
            phaseHour = index.toDouble() / 4 - 1
            val current = illuminationCurve[index]
            index++
            val next = illuminationCurve[index]
            if (current < next && current < 0.001 || current > next && current > 99.9999) {
                break
            }
            if (current < next && current > 50.0f && current < 50.5) {
                break
            }
            if (current > next && current < 50.0f && current > 49.5) {
                break
            }
        }

        lateinit var moonPhase: MoonPhase
        // Only a phase hour in 0 ≤ h < 24 is refined; any other date gets an intermediate phase.
        if (!(phaseHour < 0.0) && !(phaseHour >= 24.0)) {
            // Refine minute by minute from the start of the hour found above
            var darkEdgePos: Double = if (phaseHour > 0.0) {
                AstroCycleInterface.integerPart(phaseHour) - 1
            } else {
                AstroCycleInterface.integerPart(phaseHour)
            }
            for (step in 0 until 120) {
                val JC = (darkEdgePos / 24.0 + julianDate - 51544.5) / 36525
                val posSun = AstroCycleInterface.sunLongitude(JC)
                val posMoon = AstroCycleInterface.moonLongitude(JC)
                var dz = posMoon - posSun
                val angelum = dz * 0.017453292519943295

                val coscos = cos(angelum)
                var calcullightphase = (1.0 - coscos) / 2 * 100.0

                if (dz < 0.0) {
                    dz += 360.0
                }
                if (dz > 180.0) {
                    calcullightphase *= -1.0
                }

                illumination = abs(calcullightphase)
                minuteIllumination[step] = illumination
                darkEdgePos += 0.016667
            }

            var jdj = 0
            // Applies the same four tests as the quarter-hour scan, with wider tolerances: 0.1
            // instead of 0.001, 99 instead of 99.9999, and 49–51 around the half. The first match
            // sets the phase and rounds illumination to 0, 100 or 50.
            while (jdj < 119) {
                val current = minuteIllumination[jdj]
                jdj++
                val next = minuteIllumination[jdj]
                if (current < next && current < 0.1) {
                    moonPhase = NewMoon
                    illumination = 0.0
                    break
                }
                if (current > next && current > 99.0) {
                    moonPhase = FullMoon
                    illumination = 100.0
                    break
                }
                if (current < next && current > 50.0 && current < 51.0) {
                    moonPhase = FirstQuarter
                    illumination = 50.0
                    break
                }
                if (current > next && current < 50.0 && current > 49.0) {
                    moonPhase = LastQuarter
                    illumination = 50.0
                    break
                }
            }
        } else {
            // Samples noon, 12 hours after julianDate, and names the phase from the signed
            // percentage. Below 50 is a crescent and below 100 a gibbous; negative values are
            // waning and positive ones waxing. A difference of 120° gives +75, WaxingGibbous, and
            // 300° gives −25, WaningCrescent.
            val JC = (julianDate + 0.5 - 51544.5) / 36525
            val tsun = AstroCycleInterface.sunLongitude(JC)
            val mpho = AstroCycleInterface.moonLongitude(JC)
            val elongation = mpho - tsun
            val radian1 = elongation * 0.017453292519943295
            val cosr1 = cos(radian1)
            var calcullightphase1 = (1 - cosr1) / 2 * 100
            if ((if (elongation < 0) elongation + 360 else elongation) > 180) {
                calcullightphase1 *= -1
            }
            illumination = abs(calcullightphase1)

            if (abs(calcullightphase1) < 50.0 && calcullightphase1 < 0.0) {
                moonPhase = WaningCrescent
            } else if (abs(calcullightphase1) < 50.0 && calcullightphase1 > 0.0) {
                moonPhase = WaxingCrescent
            } else if (abs(calcullightphase1) < 100.0 && calcullightphase1 < 0.0) {
                moonPhase = WaningGibbous
            } else if (abs(calcullightphase1) < 100.0 && calcullightphase1 > 0.0) {
                moonPhase = WaxingGibbous
            }
        }
        this.phase = moonPhase
        this.illumination = illumination
        this.illuminationCurve = illuminationCurve
    }

    /**
     * Equality and hash use only the constructor inputs, from which every other property is
     * computed. Double.compareTo treats NaN as equal to itself and 0.0 as different from −0.0,
     * which matches Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonCycles) return false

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
        return "MoonCycles(julianDate=$julianDate, locationCoordinates=$locationCoordinates)"
    }
}
