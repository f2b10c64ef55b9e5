/*
 * Computes, for one calendar date and map position, the moon's rise and set hours, several
 * transit-like event hours and an illumination phase, all inside the constructor; callers then
 * only read getters. The constructor first turns the date into a modified Julian date at the day's
 * local midnight. calculateRiseSet then fills rise, set and two minute-scan event times. Only
 * after that does findTransitMinutes read the stored rise and set hours to bound its own search,
 * and computePhase runs last, independently of the others. Every lunar position comes from one
 * truncated series, evaluated in moonPosition and moonLongitude from centuries since J2000.
 */
package tr.ralsavex.activity.main.model;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import tr.ralsavex.helper.SelmebexSolutionHelper;

public class MoonCycles {

    private final double longitude;
    private final double latitude;

    /**
     * Passed as the longitude argument to the sidereal-time and scan methods; localSiderealTime
     * subtracts lng/15, so negating here makes east longitudes add hours to sidereal time.
     */
    private final double negatedLongitude;

    /**
     * riseTime and setTime are hours after the date's start, left at 0.0 when the 24-hour scan
     * found no crossing; rise and set record whether it did.
     */
    private double riseTime;
    private double minorTransitTime;
    private double setTime;
    private double majorTransitTime;
    private double underTime;
    /**
     * Modified Julian date of the calendar day's 00:00 local time, expressed in UT; the Calendar's
     * time of day is ignored.
     */
    private double julianDate;
    /**
     * Filled as a side effect of toJulianDate; month is 1-based.
     */
    private int day;
    private int month;
    private int year;
    private String phaseName;
    private double phaseValue;
    /**
     * Quarter-hour illumination samples from computePhase, not hourly ones; see that method for
     * the layout.
     */
    private float[] hourlyPhaseValues;
    /**
     * Never computed here; stays null unless setPhaseIcon is called.
     */
    private String phaseIcon;
    private boolean rise;
    private boolean minorTransit;
    private boolean set;
    private boolean majorTransit;

    public MoonCycles(Calendar calendar, LatLng latLng) {

        longitude = latLng.longitude;
        latitude = latLng.latitude;

        negatedLongitude = 0.0D - longitude;

        // Must run first: besides returning the date value it fills day, month and year.
        julianDate = toJulianDate(calendar);

        calculateRiseSet(julianDate);
        // findTransitMinutes reads riseTime and setTime, so this has to follow calculateRiseSet;
        // its minute result is divided by 60 to give hours, and setMajorTransitTime sets the
        // majorTransit flag from that value being nonzero.
        setMajorTransitTime(findTransitMinutes(julianDate, negatedLongitude, riseTime, setTime) / 60);
        computePhase(julianDate);


    }

    /** PRIVATE FUNCTION */

    private double moonAltitude(double jd, int offset, double lng, double cosLat, double sinLat) {
        // Returns the sine of the moon's altitude offset hours after jd: the offset becomes a day
        // fraction, the hour angle is 15 degrees per hour of (local sidereal time minus right
        // ascension), and sin(alt) = sinLat·sinDec + cosLat·cosDec·cosHA is applied.
        jd += offset / 24D;
        // 51544.5 is the J2000 epoch on the modified Julian scale used throughout, and 36525 days
        // make one Julian century.
        double pos[] = moonPosition((jd - 51544.5D) / 36525D);
        double sha = 15D * (localSiderealTime(jd, lng) - pos[0]);
        double ha = sha * 0.017453292519943295D;
        double dec = pos[1] * 0.017453292519943295D;
        return (sinLat * Math.sin(dec)) + (cosLat * Math.cos(dec) * Math.cos(ha));
    }

    /**
     * Names the phase in one of two ways. A quarter-hour coarse scan looks for a sample near 0,
     * 100 or 50 percent with the right trend. If one falls inside the day, a minute scan around
     * that hour names New Moon, Full Moon, First or Last Quarter and fixes phaseValue at 0, 100 or
     * 50. Otherwise a crescent or gibbous name comes from the illumination at noon. Every path
     * stores the quarter-hour samples.
     */
    private void computePhase(double julianDate) {

        double phaseValue = 0.0D;
        double moonPhase = 0.0D;
        // 104 samples are written (indexes 0 to 103), covering -1 h to 24.75 h; the last of the
        // 105 slots stays 0.
        float hourlyPhaseResults[] = new float[105];
        // One slot per minute for the two-hour fine scan.
        double moonPhaseIntervals[] = new double[120];

        int counter;
        double incrementalHoursDouble = -1D;

        // illumination every quarter hour, starting one hour before the day
        for (counter = 0; counter < 104; counter++) {

            double centuries = (julianDate + incrementalHoursDouble / 24.0D - 51544.5D) / 36525D;

            double elongation = moonLongitude(centuries) - sunLongitude(centuries);

            // Illuminated percent from elongation: 0 degrees gives 0, 90 gives 50, 180 gives 100.
            double illumination = (1.0D - Math.cos(0.017453292519943295D * elongation)) / 2D * 100D;

            if (elongation < 0.0D)
                elongation += 360D;

            // Elongation above 180 after wrapping marks a waning moon and flips the sign, but the
            // next step takes the absolute value, so stored samples are unsigned; for example -90
            // wraps to 270, gives -50 and is stored as 50.
            if (elongation > 180.0D)
                illumination *= -1D;

            moonPhase = Math.abs(illumination);

            hourlyPhaseResults[counter] = (float) moonPhase;

            incrementalHoursDouble += 0.25D;
        }

        double incrementalDay = 0.0D;

        // hour of the first sample that looks like a principal phase
        for (counter = 0; counter < 103; counter++) {

            // Hour of sample counter: index 0 is -1 h, index 4 is 0 h and index 42 is 9.5 h. If
            // nothing matches, the loop ends after counter 102 with 24.5, which fails the range
            // test below and selects the noon branch.
            incrementalDay = ((double) counter / 4D) - 1.0D;


            // Matches a rising sample near 0 percent, a falling one near 100, a rising one just
            // above 50 or a falling one just below 50; the first match ends the scan.
            if ((hourlyPhaseResults[counter] < hourlyPhaseResults[counter + 1] && hourlyPhaseResults[counter] < 0.001D) ||
                    (hourlyPhaseResults[counter] > hourlyPhaseResults[counter + 1] && hourlyPhaseResults[counter] > 99.9999D) ||
                    (hourlyPhaseResults[counter] < hourlyPhaseResults[counter + 1] && hourlyPhaseResults[counter] > 50D && hourlyPhaseResults[counter] < 50.5D) ||
                    (hourlyPhaseResults[counter] > hourlyPhaseResults[counter + 1] && hourlyPhaseResults[counter] < 50D && hourlyPhaseResults[counter] > 49.5D)
                    ) {

                break;
            }


        }

        // Only a match from 0 h up to 23.75 h gets the minute scan; matches in the hour before the
        // day, or at 24 h and later, fall to the noon branch.
        if (incrementalDay >= 0.0D && incrementalDay < 24D) {

            double moonPhaseHelper;

            // Starts the fine scan one whole hour before the matched hour, so a match at 9.5 h
            // scans from 8 h; a match at exactly 0 h starts at 0 h.
            if (incrementalDay > 0.0D) {
                moonPhaseHelper = truncate(incrementalDay) - 1.0D;
            } else {
                moonPhaseHelper = truncate(incrementalDay);
            }

            // illumination every minute around that hour
            for (counter = 0; counter < 120; counter++) {

                double centuries = (julianDate + moonPhaseHelper / 24D - 51544.5D) / 36525D;

                double elongation = moonLongitude(centuries) - sunLongitude(centuries);

                double illumination = (1.0D - Math.cos(elongation * 0.017453292519943295D)) / 2D * 100D;

                if (elongation < 0.0D)
                    elongation += 360D;

                if (elongation > 180.0D)
                    illumination *= -1D;

                moonPhase = Math.abs(illumination);

                moonPhaseIntervals[counter] = moonPhase;

                // About one minute in hours, so 120 steps cover about two hours.
                moonPhaseHelper += 0.016667D;
            }


            // Compares consecutive minutes with tighter thresholds than the coarse scan; the first
            // pattern found sets the name and value, then returns.
            for (counter = 0; counter < 119; counter++) {

                if (moonPhaseIntervals[counter] < moonPhaseIntervals[counter + 1] &&
                        moonPhaseIntervals[counter] < 0.1D) {
                    phaseName = "New Moon";
                    setPhaseName(phaseName);
                    // phaseValue is still its initial 0 here.
                    setPhaseValue(phaseValue);
                    setHourlyPhaseValues(hourlyPhaseResults);
                    return;
                }

                if (moonPhaseIntervals[counter] > moonPhaseIntervals[counter + 1] &&
                        moonPhaseIntervals[counter] > 99D) {
                    phaseName = "Full Moon";
                    phaseValue = 100.00D;
                    setPhaseName(phaseName);
                    setPhaseValue(phaseValue);
                    setHourlyPhaseValues(hourlyPhaseResults);
                    return;
                }

                if (moonPhaseIntervals[counter] < moonPhaseIntervals[counter + 1] &&
                        moonPhaseIntervals[counter] > 50D &&
                        moonPhaseIntervals[counter] < 51D) {

                    phaseName = "First Quarter";

                } else if (moonPhaseIntervals[counter] > moonPhaseIntervals[counter + 1] &&
                        moonPhaseIntervals[counter] < 50D &&
                        moonPhaseIntervals[counter] > 49D) {

                    phaseName = "Last Quarter";

                } else {
                    // No pattern at this minute, so the next pair is tried.
                    continue;
                }

                phaseValue = 50D;
                setPhaseName(phaseName);
                setPhaseValue(phaseValue);
                setHourlyPhaseValues(hourlyPhaseResults);
                return;
            }

            // Reached only when no minute matched: phaseValue becomes the last minute's
            // illumination, and phaseName keeps whatever the field already held, null on the
            // constructor's single call.
            phaseValue = moonPhase;

        } else {

            // Illumination at noon, 0.5 day after julianDate, with its sign kept to tell waxing
            // from waning.
            double centuries = (julianDate + 0.5D - 51544.5D) / 36525D;

            double elongation = moonLongitude(centuries) - sunLongitude(centuries);

            moonPhase = (1.0D - Math.cos(0.017453292519943295D * elongation)) / 2D * 100D;


            if ((elongation < 0.0D ? elongation + 360D : elongation) > 180.0D)
                moonPhase *= -1D;

            phaseValue = Math.abs(moonPhase);


            // Negative means waning and positive waxing; under 50 percent is crescent and under
            // 100 is gibbous. Exactly 0 or ±100 matches no branch and leaves phaseName unchanged.
            if ((Math.abs(moonPhase) < 50.0D) && moonPhase < 0) {
                phaseName = "Waning Crescent";
            } else if ((Math.abs(moonPhase) < 50.0D) && moonPhase > 0) {
                phaseName = "Waxing Crescent";
            } else if ((Math.abs(moonPhase) < 100.0D) && moonPhase < 0) {
                phaseName = "Waning Gibbous";
            } else if ((Math.abs(moonPhase) < 100.0D) && moonPhase > 0) {
                phaseName = "Waxing Gibbous";

            }

        }

        setPhaseName(phaseName);
        setPhaseValue(phaseValue);
        setHourlyPhaseValues(hourlyPhaseResults);

    }


    /**
     * Finds moonrise and moonset within the day by fitting parabolas to the sine of altitude, then
     * runs the minute-by-minute scans for minorTransitTime and underTime. Each pass uses samples
     * at hour-1, hour and hour+1, so with hour at 1, 3, up to 23, twelve windows cover 0 h to 24 h
     * and share their edge samples.
     */
    private void calculateRiseSet(double jd) {
        int hour = 1;

        boolean isDirection = false;

        int riseSetCount = 0;
        // These locals shadow the fields and are copied into them only at the end; an event not
        // found in the day stays 0.0 and false.
        double riseTime = 0.0;
        double setTime = 0.0;
        boolean rise = false;
        boolean set = false;


        // sine of the moon's altitude at rise and set
        double se = 0.002327D;

        // t and fi are the sine and cosine of the latitude, passed to moonAltitude as sinLat and
        // cosLat respectively.
        double t = Math.sin(latitude * (Math.PI / 180D));
        double fi = Math.cos(latitude * (Math.PI / 180D));

        // The threshold is subtracted so that a sign change marks a rise or set.
        double calculatedAltitude = moonAltitude(jd, 0, negatedLongitude, fi, t) - se;


        do {
            double densityAltitude = moonAltitude(jd, hour, negatedLongitude, fi, t) - se;


            double maximum = moonAltitude(jd, hour + 1, negatedLongitude, fi, t) - se;

            // Roots come back relative to hour, within -1 to 1, so hour plus root is the event
            // time in hours.
            double solution[] = solveQuadratic(calculatedAltitude, densityAltitude, maximum);

            double maximumA = solution[1];
            double nz = solution[2];
            double x2 = solution[3];
            riseSetCount = (int) solution[4];


            switch (riseSetCount) {

                case 2:

                    // Two crossings in one window: when the parabola's extreme value is negative,
                    // the moon dips below and comes back, so the first root is the set and the
                    // second the rise; otherwise it is the reverse.
                    if (maximumA < 0.0D) {
                        riseTime = (double) hour + x2;
                        setTime = (double) hour + nz;

                    } else {
                        riseTime = (double) hour + nz;
                        setTime = (double) hour + x2;
                    }

                    rise = true;
                    set = true;

                    break;
                case 1:

                    // One crossing: being below the threshold at the window start means the moon
                    // is rising.
                    if (calculatedAltitude < 0.0D) {

                        riseTime = (double) hour + nz;
                        rise = true;
                        break;

                    }

                    setTime = (double) hour + nz;
                    set = true;

                    break;
            }

            // The hour+1 sample becomes the next window's first point, so each boundary altitude
            // is evaluated once.
            calculatedAltitude = maximum;
            hour += 2;
        } while ((hour != 25) && (!rise || !set));

        // Minute scan from 00:00 for the first matching minute; 0.0 stands for none, which leaves
        // minorTransit false.
        double maximum = findEventTime(jd, 0, negatedLongitude);
        if (maximum != 0.0D) {
            isDirection = true;
        } else {
            isDirection = false;
        }

        double culmination = maximum;
        // The same scan half a turn away from the position gives underTime.
        maximum = findEventTime(jd, 0, negatedLongitude + 180D);


        setRiseTime(riseTime);
        setMinorTransitTime(culmination);
        setSetTime(setTime);
        setUnderTime(maximum);
        setRise(rise);
        setSet(set);
        setMinorTransit(isDirection);


    }

    /**
     * Builds the modified Julian date of the calendar date's 00:00 in UT. gy is the Julian date at
     * 0 h of the day. The y term subtracts 0.5·sign(y) and adds 0.5, which cancels for dates after
     * February 1900, where y is positive, and adds a day before that. Example for 1 Jan 2000:
     * 734000 - 3500 + 30 + 1 + 1721013.5 = 2451544.5. Minus 2400000.5 that gives 51544, and a +3 h
     * zone gives 51544 - 0.125 = 51543.875.
     */
    private double toJulianDate(Calendar calendar) {

        double JD;
        double y;
        double gy;
        double jd;

        double timeZone = getTimeZoneOffset(calendar);


        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based; the formula needs 1 to 12.
        month += 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        y = year * 100 + month - 190002.5;


        gy = (year * 367)
                - ((Math.floor(7 * (year + Math.floor((double) (month + 9) / 12)) / 4)))
                + (Math.floor((double) (275 * month) / 9))
                + (0)
                + day + 1721013.50;


        jd = gy - (0.5 * y) / Math.abs(y) + 0.5D;

        // Subtracting the zone hours as a day fraction moves local midnight to UT.
        JD = jd - 2400000.50000D - ((double) (timeZone) / (double) (24));


        return JD;
    }



    /**
     * SimpleDateFormat uses the JVM default time zone, not the Calendar's own zone, evaluated at
     * the calendar's instant, so daylight saving at that moment is included.
     */
    private double getTimeZoneOffset(Calendar calendar) {

        //Getting time
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String localTime = sdf.format(calendar.getTime());
        localTime = localTime.replace("+", "");
        // "+0300" gives 3 and "-0500" gives -5. Minutes become a fraction of an hour.
        int offset = Integer.valueOf(localTime);
        // Integer division and % both truncate toward zero, so "-0530" gives -5 + (-30)/60 = -5.5,
        // with both parts negative.
        return offset / 100 + (offset % 100) / 60D;
    }


    /**
     * Rounds toward zero: 2.7 gives 2, -2.7 gives -2, and 0 returns 0 without dividing by zero.
     */
    private double truncate(double value) {
        return (value != 0.0D) ? (value / Math.abs(value)) * Math.floor(Math.abs(value)) : 0.0D;
    }

    /**
     * Local sidereal time in hours for a modified Julian date. t is the day's 0 h, UT is the hours
     * since then, and T is the centuries from J2000 to that 0 h. The polynomial gives Greenwich
     * sidereal hours, lng/15 shifts them by longitude, and the value is wrapped as a fraction of a
     * day into [0, 24). Example: jd 51544.25 gives t 51544 and UT 6.
     */
    private double localSiderealTime(double jd, double lng) {
        double t, T, LST, UT;

        t = truncate(jd);
        T = (t - 51544.5) / 36525;
        UT = (jd - t) * 24;

        LST = UT * 1.0027379093 + 6.697374558 + ((0.093104 - 0.0000062 * T) * T + 8640184.812866) * T / 3600;

        LST -= (lng / 15);

        LST /= 24;

        LST = wrapUnit(LST);

        LST *= 24;

        return LST;
    }

    // fit a parabola through three equally spaced values (a, b, c) and
    // return its extremum, its value there, the roots within [-1, 1] and their count
    private double[] solveQuadratic(double a, double b, double c) {

        // equation parameters
        double m = 0.5D * (a + c) - b,
                l = 0.5D * (c - a),

        // extremum of parabola
        n = (0D - l) / (2D * m),
                n2 = (m * n + l) * n + b;

        // Math.sqrt runs before the sign test, so y is NaN for a negative discriminant but is then
        // unused. Example with a=-0.2, b=0.1, c=0.2: m=-0.1, l=0.2, n=1, n2=0.2 and the
        // discriminant is 0.08. The roots are about -0.414 and 2.414, so only one lies in [-1, 1].
        double discriminant,
                y = Math.sqrt(discriminant = l * l - 4D * m * b);

        int roots;

        double z,
                z2;

        if (discriminant > 0) {

            // Counts each root inside [-1, 1]; z is never above z2 because |m| is used.
            roots = (Math.abs(z = n - (y * 0.5D / Math.abs(m))) <= 1D ? 1 : 0)
                    + (Math.abs(z2 = n + (y * 0.5D / Math.abs(m))) <= 1D ? 1 : 0);

            // first root lies before the interval, use the second one
            if (z < -1D) {
                z = z2;
            }

        } else {

            roots = 0;
            z = z2 = 0D;

        }

        // calculateRiseSet reads this by position: extremum x, value there, first root, second
        // root, root count.
        return new double[]{n, n2, z, z2, roots};

    }


    /**
     * Steps one minute at a time from the given minute to 23:59 and returns, in hours, the first
     * minute whose hour-angle product floors to zero. The continue still runs the ++minute test.
     * It returns 0.0 when no minute matches, and a match at minute 0 also gives 0.0.
     */
    private double findEventTime(double julianDate, int minute, double longitude) {

        double moonEventTime = 0.0;


        do {
            double iterationalJulianDate = julianDate + minute / 1440.0D;
            double moonPosition[] = moonPosition((iterationalJulianDate - 51544.5D) / 36525D);
            double hourAngle = localSiderealTime(iterationalJulianDate, longitude) - moonPosition[0];
            if (Math.abs(Math.floor(hourAngle * 15.04107D)) != 0)
                continue;

            moonEventTime = (double) minute / 60D;

            break;

        } while (++minute < 1440);

        return moonEventTime;


    }

    // ecliptic longitude of the sun in degrees
    private double sunLongitude(double t) {
        // ang1 is the sun's mean anomaly in radians. The bracketed terms are arcseconds, and
        // dividing by 1296E3, the arcseconds in a full turn, adds them to the turn fraction before
        // wrapping and converting to degrees in [0, 360).
        double ang1 = 6.283185307179586D * wrapUnit(0.993133D + 99.997361D * t);
        return wrapUnit((ang1 / 6.283185307179586D) + 0.7859453D
                + ((6191.2D * t + (6893D * Math.sin(ang1) + 72D * Math.sin(2D * ang1)))
                / 1296E3)) * 6.283185307179586D * 57.29577951308232D;
    }


    /**
     * Returns a minute count, which the constructor turns into hours. It first scans from 00:00 up
     * to the rise hour r for a minute whose floored hour-angle product has magnitude 180 and
     * returns the first one. When r is 0 that scan does not run. Failing that, it scans from the
     * set hour s to 23:59 and returns the second such minute. 0 means neither scan succeeded.
     */
    private double findTransitMinutes(double julianDate, double longitude, double r, double s) {

        double transitTimeMinutes = 0D;

        double JDE;

        int minutes = 0;

        while (minutes < r * 60) {
            JDE = julianDate + (double) minutes / 1440D;

            double moonPosition[] = moonPosition((JDE - 51544.5D) / 36525D);
            double moonPositionVariable = localSiderealTime(JDE, longitude) - moonPosition[0];
            moonPositionVariable = Math.abs(Math.floor(moonPositionVariable * 15.04107D));
            if (moonPositionVariable == 180D) {
                transitTimeMinutes = minutes;
                return transitTimeMinutes;
            }

            minutes++;

        }


        // counter counts matches in this scan; the first match is skipped and the second returned.
        int counter = 0, minutes2 = (int) Math.ceil(s * 60);


        while (minutes2 < 1440) {
            JDE = julianDate + (double) minutes2 / 1440D;

            double moonPosition[] = moonPosition((JDE - 51544.5D) / 36525D);
            double moonPositionVariable = localSiderealTime(JDE, longitude) - moonPosition[0];
            moonPositionVariable = Math.abs(Math.floor(moonPositionVariable * 15.04107D));


            if (moonPositionVariable == 180D) {

                if (counter == 1) {
                    return minutes2;
                }

                counter++;
            }

            minutes2++;
        }

        return transitTimeMinutes;

    }

    // ecliptic longitude of the moon in degrees, given the number of
    // Julian centuries since J2000
    private double moonLongitude(double t) {

        //        Lambda Moon (Mean Longuitude)
        double lambdaMoon = wrapUnit(0.606433D + 1336.855225D * t);
        //     Mean Anomaly of the Moon
        double MP = 6.283185307179586D * wrapUnit(0.374897D + 1325.55241D * t);
        //     Sun's Mean Anomaly
        double M = 6.283185307179586D * wrapUnit(0.993133D + 99.997361D * t);
        //     Mean Elongation Moon
        double D = 6.283185307179586D * wrapUnit(0.827361D + 1236.853086D * t);
        //    Moon's Argument of Latitude
        double F = 6.283185307179586D * wrapUnit(0.259086D + 1342.227825D * t);


        // Periodic corrections in arcseconds from the anomalies and arguments above; dividing by
        // 1296000, the arcseconds in a turn, adds them to the mean longitude in turns.
        double longitude = 22640D * Math.sin(MP);
        longitude += -4586D * Math.sin(MP - 2D * D);
        longitude += 2370D * Math.sin(2D * D);
        longitude += 769D * Math.sin(2D * MP);
        longitude += -668D * Math.sin(M);
        longitude += -412D * Math.sin(2D * F);
        longitude += -212D * Math.sin(2D * MP - 2D * D);
        longitude += -206D * Math.sin((MP + M) - 2D * D);
        longitude += 192D * Math.sin(MP + 2D * D);
        longitude += -165D * Math.sin(M - 2D * D);
        longitude += -125D * Math.sin(D);
        longitude += -110D * Math.sin(MP + M);
        longitude += 148D * Math.sin(MP - M);
        longitude += -55D * Math.sin(2D * F - 2D * D);

        // Wrapped to one turn and converted to degrees, so the range is [0, 360).
        return wrapUnit(lambdaMoon + longitude / 1296000D) * 6.283185307179586D * 57.29577951308232D;
    }

    // calculate the moon's right ascension (hours) and declination (degrees),
    // given the number of Julian centuries since J2000

    private double[] moonPosition(double t) {

        //        Lambda Moon (Mean Longuitude)
        double lambdaMoon = wrapUnit(0.606433D + 1336.855225D * t);
        //     Mean Anomaly of the Moon
        double MP = 6.283185307179586D * wrapUnit(0.374897D + 1325.55241D * t);
        //     Sun's Mean Anomaly
        double M = 6.283185307179586D * wrapUnit(0.993133D + 99.997361D * t);
        //     Mean Elongation Moon
        double D = 6.283185307179586D * wrapUnit(0.827361D + 1236.853086D * t);
        //    Moon's Argument of Latitude
        double F = 6.283185307179586D * wrapUnit(0.259086D + 1342.227825D * t);


        // Same longitude series as moonLongitude, so phase and altitude use the same lunar
        // position; change both together.
        double longitude = 22640D * Math.sin(MP);
        longitude += -4586D * Math.sin(MP - 2D * D);
        longitude += 2370D * Math.sin(2D * D);
        longitude += 769D * Math.sin(2D * MP);
        longitude += -668D * Math.sin(M);
        longitude += -412D * Math.sin(2D * F);
        longitude += -212D * Math.sin(2D * MP - 2D * D);
        longitude += -206D * Math.sin((MP + M) - 2D * D);
        longitude += 192D * Math.sin(MP + 2D * D);
        longitude += -165D * Math.sin(M - 2D * D);
        longitude += -125D * Math.sin(D);
        longitude += -110D * Math.sin(MP + M);
        longitude += 148D * Math.sin(MP - M);
        longitude += -55D * Math.sin(2D * F - 2D * D);

//       Arc seconds per radian
        double arcSeconds = 206264.8062D;

        double argument = F - 2D * D;

        // Latitude terms in arcseconds, built on the argument F - 2D.
        double latitude = -526D * Math.sin(argument);
        latitude += 44D * Math.sin(MP + argument);
        latitude += -31D * Math.sin(argument - MP);
        latitude += -23D * Math.sin(M + argument);
        latitude += 11D * Math.sin(argument - M);
        latitude += -25D * Math.sin(F - 2D * MP);
        latitude += 21D * Math.sin(F - MP);

        double latitudeA = F + (412D * Math.sin(2D * F) + longitude + 541D * Math.sin(M)) / arcSeconds;

        double longitudeA = 6.283185307179586D * wrapUnit(lambdaMoon + longitude / 1296000D);
        // Ecliptic latitude in radians: the 18520-arcsecond term in sin(latitudeA) plus the
        // smaller terms, divided by arcseconds per radian.
        double latitudeB = (18520D * Math.sin(latitudeA) + latitude) / arcSeconds;

        // fi, t2 and b are the x, y and z of a unit vector in ecliptic coordinates; q below is its
        // z after the fixed rotation, the sine of declination.
        double slo = Math.cos(latitudeB);
        double fi = slo * Math.cos(longitudeA);
        double t2 = slo * Math.sin(longitudeA);
        double b = Math.sin(latitudeB);

        double q = b * 0.91748D + t2 * 0.39778D;

        // atan2(q, sqrt(1 - q²)) equals asin(q) and gives the declination in degrees.
        double declination = 57.29577951308232D * Math.atan2(q, Math.sqrt(1D - q * q));
        // The half-angle form atan2(y, x + r) yields half the angle, and the factor scales it to
        // hours; negative values get 24 added, so ra ends in [0, 24).
        double ra = 7.639437268410976D * Math.atan2(t2 * 0.91748D - b * 0.39778D, fi + Math.sqrt(1D - q * q));

        if (ra < 0)
            ra += 24D;

        double moonPosition[] = new double[2];
        moonPosition[0] = ra;

        moonPosition[1] = declination;

        return moonPosition;
    }


    /**
     * Fractional part in [0, 1): 2.3 gives 0.3, and -0.25 gives 0.75 because floor rounds down.
     */
    private double wrapUnit(final double d) {

        double eX = d - Math.floor(d);

        return (eX < 0.0d ? eX + 1D : eX);

    }


    // getters and setters

    public boolean doesMajorTransit() {
        return majorTransit;
    }

    public boolean doesMinorTransit() {
        return minorTransit;
    }

    public boolean doesRise() {
        return rise;
    }

    public boolean doesSet() {
        return set;
    }

    public float[] getHourlyPhaseValues() {
        // Returns the stored array itself, so a caller's changes are visible to this object.
        return hourlyPhaseValues;
    }

    public double getMajorTransitTime() {
        return majorTransitTime;
    }

    public double getMinorTransitTime() {
        return minorTransitTime;
    }

    public String getPhaseIcon() {
        return phaseIcon;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public double getPhaseValue() {
        return phaseValue;
    }

    public double getRiseTime() {
        return riseTime;
    }

    public double getSetTime() {
        return setTime;
    }

    public double getUnderTime() {
        return underTime;
    }

    public void setHourlyPhaseValues(float[] hourlyPhaseValues) {
        this.hourlyPhaseValues = hourlyPhaseValues;
    }

    public void setMajorTransit(boolean majorTransit) {
        this.majorTransit = majorTransit;
    }

    /**
     * majorTransit becomes true exactly when the time is nonzero; setMajorTransit can overwrite
     * the flag afterwards.
     */
    private void setMajorTransitTime(double majorTransitTime) {
        this.majorTransit = majorTransitTime != 0.0D;
        this.majorTransitTime = majorTransitTime;
    }

    private void setMinorTransit(boolean minorTransit) {
        this.minorTransit = minorTransit;
    }

    private void setMinorTransitTime(double minorTransitTime) {
        this.minorTransitTime = minorTransitTime;
    }

    public void setPhaseIcon(String phaseIcon) {
        this.phaseIcon = phaseIcon;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    private void setPhaseValue(double phaseValue) {
        this.phaseValue = phaseValue;
    }

    private void setRiseTime(double riseTime) {
        this.riseTime = riseTime;
    }

    public void setRise(boolean rise) {
        this.rise = rise;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    private void setSetTime(double setTime) {
        this.setTime = setTime;
    }

    private void setUnderTime(double underTime) {
        this.underTime = underTime;
    }

    @Override
    public String toString() {
        // Times are formatted by SelmebexSolutionHelper.timeStringConverter, and month prints
        // 1-based.
        return "MoonCycles{" +
                ", \njulianDate=" + julianDate +
                ", \ncalendar=" + day + " " + month + " " + year +
                ", \nriseTime=" + SelmebexSolutionHelper.timeStringConverter(riseTime) +
                ", \nminorTransitTime=" + SelmebexSolutionHelper.timeStringConverter(minorTransitTime) +
                ", \nsetTime=" + SelmebexSolutionHelper.timeStringConverter(setTime) +
                ", \nmajorTransitTime=" + SelmebexSolutionHelper.timeStringConverter(majorTransitTime) +
                ", \nunderTime=" + SelmebexSolutionHelper.timeStringConverter(underTime) +
                ", \nmoonPhaseName='" + phaseName + '\'' +
                ", \nmoonPhaseValue=" + phaseValue +
                ", \nisMoonRise=" + rise +
                ", \nisMoonMinorTransit=" + minorTransit +
                ", \nisMoonSet=" + set +
                ", \nisMoonMajorTransit=" + majorTransit +
                '}';
    }
}
