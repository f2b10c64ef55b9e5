/*
 * Computes the sun's rise, transit and set for one calendar day at one location, all during
 * construction. The date becomes a modified Julian date of local midnight. computeCycles then
 * samples the sun's altitude through sunPosition, localSiderealTime and altitudeSine, fits
 * parabolas with solveQuadratic to find horizon crossings, and finds the transit by a
 * minute-by-minute search. Times are stored as hours after local midnight, each with a flag saying
 * whether it was found.
 */
package tr.ralsavex.activity.main.model;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import tr.ralsavex.helper.SelmebexSolutionHelper;

public class SunCycles {
    private final double latitude;
    /**
     * Positive west: the constructor negates the LatLng longitude, which is positive east.
     */
    private final double westLongitude;
    private int dayOfMonth;
    private int month;
    private int year;
    /**
     * Hours after local midnight; stays 0.0 when the matching flag is false.
     */
    private double riseTime;
    private double transitTime;
    private double setTime;
    private boolean rise;
    private boolean minorTransit;
    private boolean set;
    /**
     * Julian date minus 2400000.5 for local midnight, expressed in UT.
     */
    private double julianDate;

    public SunCycles(Calendar calendar, LatLng locationCoordinate) {
        Double locationLoo = locationCoordinate.longitude;
        Double locationLaa = locationCoordinate.latitude;
        latitude = locationLaa;
        westLongitude = 0.0 - locationLoo;
        julianDate = toJulianDate(calendar);
        computeCycles(this.julianDate);
    }

    // Scans the day in two-hour steps and fits a parabola to the sun's altitude to find rise and set
    private void computeCycles(double julianDate) {
        // rt and st start at 0.0 and r and z at false, so an event not found within the 24 hours
        // reports time 0.0 with its flag false.
        double s, c, rt = 0.0, st = 0.0;
        boolean r = false, z = false;
        double[] hz = {0.002327, -0.014544};
        s = Math.sin(latitude * 0.017453292519943295);
        c = Math.cos(latitude * 0.017453292519943295);
        // Subtracting hz[1] from every sample makes the shifted value cross zero where the sine of
        // the altitude equals hz[1], slightly below the horizon.
        double altitude = altitudeSine(julianDate, 0, westLongitude, c, s) - hz[1];
        int i = 1;
        while (true) {
            double altitude2 = altitudeSine(julianDate, i, westLongitude, c, s) - hz[1];
            double altitude3 = altitudeSine(julianDate, i + 1, westLongitude, c, s) - hz[1];
            double[] zArr = solveQuadratic(altitude, altitude2, altitude3);
            double ye = zArr[1];
            double x1 = zArr[2];
            double x2 = zArr[3];
            int nz = (int) zArr[4];
            if (nz != 1) {
                if (nz == 2) {
                    // Two crossings in one window: ye is the parabola's extreme value. Below zero
                    // means the curve dips under the horizon between the roots, so the earlier
                    // root is a set and the later one a rise; otherwise it is the reverse.
                    if (ye < 0.0) {
                        st = i + x1;
                        rt = i + x2;
                    } else {
                        st = i + x2;
                        rt = i + x1;
                    }
                    r = true;
                    z = true;
                }
            } else if (altitude < 0.0) {
                rt = i + x1;
                r = true;
            } else {
                st = i + x1;
                z = true;
            }
            // Windows advance by two hours and share an end sample, so i = 1, 3, …, 23 covers
            // hours 0 to 24. The loop stops after i = 23 or as soon as both events are found.
            i += 2;
            if (i == 25 || r && z) {
                break;
            }
            altitude = altitude3;
        }
        // A result of 0.0 means no crossing was found, and it also sets the transit flag to false.
        double transitTime = findCrossingTime(julianDate, 0, westLongitude);
        boolean transitTimeBoolean = (transitTime != 0.0);
        setRiseTime(rt);
        setTransitTime(transitTime);
        setSetTime(st);
        setRise(r);
        setMinorTransit(transitTimeBoolean);
        setSet(z);
    }

    private double toJulianDate(Calendar calendar) {
        // Hours east of UT; it is subtracted as n/24 at the end to move local midnight to UT.
        double n = getTimeZoneOffset(calendar);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // For dates after February 1900, y is positive, so the -0.5*y/|y| and +0.5 terms cancel.
        // Example: 2000-01-01 with offset 0 gives 734000 - 3500 + 30 + 1 + 1721013.5 - 2400000.5 =
        // 51544.0; with offset +3 it gives 51543.875.
        double y = (double) 100 * year + (double) month - 190002.5;
        return 367 * (double) year - Math.floor(7 * ((double) year + Math.floor((double) (month + 9) / 12)) / 4) + Math.floor((double) 275 * month / 9) + dayOfMonth + 0 + 1721013.5 - 0.5 * y / Math.abs(y) + 0.5 - 2400000.5 - n / 24;
    }

    // Returns the sun's right ascension in hours and declination in degrees for the given Julian centuries
    private double[] sunPosition(double t) {
        double meanAnomaly = fractionalPart(99.997361 * t + 0.993133) * 6.283185307179586;
        double eclipticLongitude = fractionalPart(meanAnomaly / 6.283185307179586 + 0.7859453
                + (t * 6191.2 + (Math.sin(meanAnomaly) * 6893.0 + Math.sin(2.0 * meanAnomaly) * 72.0)) / 1296000.0) * 6.283185307179586;
        double sinLongitude = Math.sin(eclipticLongitude);
        double cosLongitude = Math.cos(eclipticLongitude);
        double z = sinLongitude * 0.39778;
        double e = Math.sqrt(1.0 - z * z);
        double dec = Math.atan2(z, e) * 57.29577951308232;
        // This atan2 form yields half the right-ascension angle, so multiplying by 24/π gives
        // hours directly; negative values are wrapped into [0, 24).
        double ra = Math.atan2(0.91748 * sinLongitude, cosLongitude + e) * 7.639437268410976;
        return new double[]{ra < 0.0 ? ra + 24.0 : ra, dec};
    }

    private double localSiderealTime(double julianDate, double oLongitude) {
        double j = truncate(julianDate);
        double t = (j - 51544.5) / 36525.0;
        double d = julianDate - j;
        double hours = (d * 24.0 * 1.0027379093 + 6.697374558
                + ((0.093104 - 6.2e-06 * t) * t + 8640184.812866) * t / 3600.0 - oLongitude / 15.0) / 24.0;
        return fractionalPart(hours) * 24.0;
    }

    private double fractionalPart(double x) {
        // For finite x this is already in [0, 1), including for negatives: -0.25 gives 0.75.
        double f = x - Math.floor(x);
        f += (f < 0 ? 1 : 0);
        return f;
    }

    /**
     * The "Z" pattern gives text such as "+0530". The hundreds give whole hours and the last two
     * digits give minutes, so +0530 gives 5.5 and -0930 gives -9.5. The offset comes from the default time zone at that
     * instant, not from the Calendar's own zone.
     */
    private double getTimeZoneOffset(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String time = sdf.format(calendar.getTime());
        String hourTimeZone = time.replace("+", "");
        int zone = Integer.valueOf(hourTimeZone);
        return zone / 100 + (zone % 100) / 60.0;
    }

    private double truncate(double x) {
        return (x != 0.0 ? (x / Math.abs(x)) * Math.floor(Math.abs(x)) : 0);
    }

    /**
     * Returns, in hours, the first minute from query on where (local sidereal time - right
     * ascension) × 15.04107 lies in [0, 1). For example, LST 12.05 h and RA 12.00 h give 0.75,
     * which matches. Returns 0.0 if no minute of the day matches.
     */
    private double findCrossingTime(double julianDate, int query, double oLongitude) {
        double lra, lsidt, dt;
        int i;
        for (i = query; i < 1440; i++) {
            dt = julianDate + i / (24 * 60D);
            lra = sunPosition((dt - 51544.5) / 36525)[0];
            lsidt = localSiderealTime(dt, oLongitude);

            if (Math.abs(Math.floor((lsidt - lra) * 15.04107)) == 0.0) {
                return (i / 60D);
            }
        }
        return 0.0;
    }

    // Returns {extremum x, extremum value, first root, second root, number of roots in [-1, 1]}
    private double[] solveQuadratic(double y1, double y2, double y3) {
        double a, b, c, xe, ze, d, dx, x1 = 0.0, x2 = 0.0, nz = 0.0;
        // Fits y = a x² + b x + c through (-1, y1), (0, y2) and (1, y3), with (xe, ze) as the
        // vertex. Example: -0.5, 0.1, 0.3 give a = -0.2, b = 0.4, c = 0.1 and roots about -0.22
        // and 2.22, so nz = 1.
        c = y2;
        b = 0.5 * (y3 - y1);
        a = 0.5 * (y3 + y1) - c;
        xe = -b / (2 * a);
        ze = (a * xe + b) * xe + c;
        d = b * b - 4 * a * c;

        // When d ≤ 0, x1, x2 and nz all stay 0.
        if (d > 0.0) {
            dx = 0.5 * Math.sqrt(d) / Math.abs(a);
            x1 = xe - dx;
            x2 = xe + dx;
            if (Math.abs(x1) <= 1.0) nz++;
            if (Math.abs(x2) <= 1.0) nz++;
            // When only x2 lies in range it is copied into x1, so whenever exactly one root is in
            // range, x1 holds it; computeCycles relies on this.
            if (x1 < -1.0) x1 = x2;
        }

        return new double[]{xe, ze, x1, x2, nz};
    }

    public boolean doesMinorTransit() {
        return this.minorTransit;
    }

    public boolean doesRise() {
        return this.rise;
    }

    public boolean doesSet() {
        return this.set;
    }

    public double getRiseTime() {
        return riseTime;
    }

    private void setRiseTime(double riseTime) {
        this.riseTime = riseTime;
    }

    public double getSetTime() {
        return setTime;
    }

    private void setSetTime(double setTime) {
        this.setTime = setTime;
    }

    private void setMinorTransit(boolean transit) {
        this.minorTransit = transit;
    }

    public double getTransitTime() {
        return transitTime;
    }

    private void setTransitTime(double transitTime) {
        this.transitTime = transitTime;
    }

    private double altitudeSine(double d, int h, double longitude, double c, double s) {
        // h is whole hours after the day's start. The result is sin(lat)·sin(dec) +
        // cos(lat)·cos(dec)·cos(hour angle), where the hour angle is 15° per hour of LST minus RA.
        double time = d + (double) h / 24.0;
        double t = (time - 51544.5) / 36525.0;
        double[] sunPosition = sunPosition(t);
        double ra = sunPosition[0];
        double dec = sunPosition[1];

        double hour = (localSiderealTime(time, longitude) - ra) * 15;
        double alt = s * Math.sin(dec * 0.017453292519943295) + c * Math.cos(dec * 0.017453292519943295) * Math.cos(hour * 0.017453292519943295);

        return alt;
    }

    public void setRise(boolean rise) {
        this.rise = rise;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    @Override
    public String toString() {
        return "SunCycles{" +
                ", \njulianDate=" + julianDate +
                ", \ncalendar=" + dayOfMonth + " " + month + " " + year +
                ", \nriseTime=" + SelmebexSolutionHelper.timeStringConverter(riseTime) +
                ", \nminorTransitTime=" + SelmebexSolutionHelper.timeStringConverter(transitTime) +
                ", \nsetTime=" + SelmebexSolutionHelper.timeStringConverter(setTime) +
                ", \ndoesRise=" + rise +
                ", \ndoesTransit=" + minorTransit +
                ", \ndoesSet=" + set +
                '}';
    }
}
