package app.ephemeris

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Low-precision sun and moon ephemeris that [app.astronomy.SunCycles] and [app.astronomy.MoonCycles]
 * scan a day with. Dates are modified Julian dates, [t] is Julian centuries from J2000 (MJD 51544.5),
 * longitudes are west-positive, and a position is {right ascension in hours, declination in degrees}.
 */
object AstroCycleInterface {

    /** Sine of the altitude of the body that [position] gives, [hour] hours after [julianDate]. */
    fun hourAltitude(
        julianDate: Double,
        hour: Int,
        longitude: Double,
        latitudeCosine: Double,
        latitudeSine: Double,
        position: (Double) -> DoubleArray,
    ): Double {
        val jd = julianDate + hour / 24.0
        val pos = position((jd - 51544.5) / 36525)
        val hourAngle = 15.0 * (localSiderealTime(jd, longitude) - pos[0]) * 0.017453292519943295
        val declination = pos[1] * 0.017453292519943295
        return latitudeSine * sin(declination) + latitudeCosine * cos(declination) * cos(hourAngle)
    }

    /**
     * Parabola through three values at -1, 0 and 1: {extremum x, value there, first root, second
     * root, number of roots within [-1, 1]}.
     */
    fun quadraticRoots(a: Double, b: Double, c: Double): DoubleArray {
        val m = 0.5 * (a + c) - b
        val l = 0.5 * (c - a)
        val xe = -l / (2.0 * m)
        val ye = (m * xe + l) * xe + b
        val discriminant = l * l - 4.0 * m * b
        var roots = 0
        var z1 = 0.0
        var z2 = 0.0
        if (discriminant > 0) {
            val dx = sqrt(discriminant) * 0.5 / abs(m)
            z1 = xe - dx
            z2 = xe + dx
            if (abs(z1) <= 1.0) roots++
            if (abs(z2) <= 1.0) roots++
            if (z1 < -1.0) z1 = z2
        }
        return doubleArrayOf(xe, ye, z1, z2, roots.toDouble())
    }

    /**
     * Hour of the first minute from [minute] on at which the body's hour angle is 0, or 0.0 when
     * there is none that day.
     */
    fun transit(julianDate: Double, minute: Int, longitude: Double, position: (Double) -> DoubleArray): Double {
        for (i in minute until 1440) {
            val jd = julianDate + i / 1440.0
            val ra = position((jd - 51544.5) / 36525)[0]
            if (abs(floor((localSiderealTime(jd, longitude) - ra) * 15.04107)) == 0.0) {
                return i / 60.0
            }
        }
        return 0.0
    }

    /** Local sidereal time in hours, [0, 24). */
    fun localSiderealTime(julianDate: Double, longitude: Double): Double {
        val day = integerPart(julianDate)
        val t = (day - 51544.5) / 36525
        val ut = (julianDate - day) * 24
        val gmst = ut * 1.0027379093 + 6.697374558 + ((0.093104 - 0.0000062 * t) * t + 8640184.812866) * t / 3600
        return fraction((gmst - longitude / 15) / 24) * 24
    }

    /** Moon's right ascension (hours) and declination (degrees). */
    fun moonPosition(t: Double): DoubleArray {
        val lambda = fraction(0.606433 + 1336.855225 * t)
        val mp = 6.283185307179586 * fraction(0.374897 + 1325.55241 * t)
        val m = 6.283185307179586 * fraction(0.993133 + 99.997361 * t)
        val d = 6.283185307179586 * fraction(0.827361 + 1236.853086 * t)
        val f = 6.283185307179586 * fraction(0.259086 + 1342.227825 * t)
        val dl = moonLongitudeTerms(mp, m, d, f)
        val s = f + (dl + 412.0 * sin(2.0 * f) + 541.0 * sin(m)) / 206264.8062
        val h = f - 2.0 * d
        val n = -526.0 * sin(h) + 44.0 * sin(mp + h) - 31.0 * sin(h - mp) - 23.0 * sin(m + h) +
            11.0 * sin(h - m) - 25.0 * sin(f - 2.0 * mp) + 21.0 * sin(f - mp)
        val longitude = 6.283185307179586 * fraction(lambda + dl / 1296000.0)
        val latitude = (18520.0 * sin(s) + n) / 206264.8062
        val cb = cos(latitude)
        val x = cb * cos(longitude)
        val v = cb * sin(longitude)
        val w = sin(latitude)
        val y = 0.91748 * v - 0.39778 * w
        val z = 0.39778 * v + 0.91748 * w
        val rho = sqrt(1.0 - z * z)
        val declination = 57.29577951308232 * atan2(z, rho)
        var ra = 7.639437268410976 * atan2(y, x + rho)
        if (ra < 0) ra += 24.0
        return doubleArrayOf(ra, declination)
    }

    /** Sun's right ascension (hours) and declination (degrees). */
    fun sunPosition(t: Double): DoubleArray {
        val m = 6.283185307179586 * fraction(0.993133 + 99.997361 * t)
        val longitude = 6.283185307179586 * fraction(
            0.7859453 + m / 6.283185307179586 + (6893.0 * sin(m) + 72.0 * sin(2.0 * m) + 6191.2 * t) / 1296000.0,
        )
        val z = 0.39778 * sin(longitude)
        val rho = sqrt(1.0 - z * z)
        val declination = 57.29577951308232 * atan2(z, rho)
        var ra = 7.639437268410976 * atan2(0.91748 * sin(longitude), cos(longitude) + rho)
        if (ra < 0) ra += 24.0
        return doubleArrayOf(ra, declination)
    }

    /** Sun's ecliptic longitude in degrees, [0, 360). */
    fun sunLongitude(t: Double): Double {
        val m = 6.283185307179586 * fraction(0.993133 + 99.997361 * t)
        return fraction(
            m / 6.283185307179586 + 0.7859453 + (6191.2 * t + (6893.0 * sin(m) + 72.0 * sin(2.0 * m))) / 1296000.0,
        ) * 360.0
    }

    /** Moon's ecliptic longitude in degrees, [0, 360). */
    fun moonLongitude(t: Double): Double {
        val lambda = fraction(0.606433 + 1336.855225 * t)
        val mp = 6.283185307179586 * fraction(0.374897 + 1325.55241 * t)
        val m = 6.283185307179586 * fraction(0.993133 + 99.997361 * t)
        val d = 6.283185307179586 * fraction(0.827361 + 1236.853086 * t)
        val f = 6.283185307179586 * fraction(0.259086 + 1342.227825 * t)
        return fraction(lambda + moonLongitudeTerms(mp, m, d, f) / 1296000.0) * 360.0
    }

    /** Truncates toward zero: -2.7 gives -2. */
    fun integerPart(value: Double): Double = if (value != 0.0) value / abs(value) * floor(abs(value)) else 0.0

    private fun fraction(value: Double): Double {
        val f = value - floor(value)
        return if (f < 0.0) f + 1.0 else f
    }

    /** Periodic terms of the moon's longitude in arcseconds. */
    private fun moonLongitudeTerms(mp: Double, m: Double, d: Double, f: Double): Double =
        22640.0 * sin(mp) - 4586.0 * sin(mp - 2.0 * d) + 2370.0 * sin(2.0 * d) + 769.0 * sin(2.0 * mp) -
            668.0 * sin(m) - 412.0 * sin(2.0 * f) - 212.0 * sin(2.0 * mp - 2.0 * d) - 206.0 * sin(mp + m - 2.0 * d) +
            192.0 * sin(mp + 2.0 * d) - 165.0 * sin(m - 2.0 * d) - 125.0 * sin(d) - 110.0 * sin(mp + m) +
            148.0 * sin(mp - m) - 55.0 * sin(2.0 * f - 2.0 * d)
}
