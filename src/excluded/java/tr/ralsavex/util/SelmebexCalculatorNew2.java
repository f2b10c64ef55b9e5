/*
 * Computes, for one location and local date, the rise, meridian transit and set hours of the sun
 * and the moon, the moon's illumination and phase name, and the moon's underfoot ("major")
 * transit, then turns them into daily scores and time-window strings. selmebexCalculate drives
 * everything: it sets the time zone offset and date fields, steps back one day and then forward
 * twice with retreatDay and advanceDay, turns each date into a local-midnight epoch with
 * julianDay, and runs the rise/set search for that day. dayToFetch tells calculateMonRiseSet and
 * getPhase which group of fields (yesterday, today, tomorrow) to fill. The string builders read
 * fields that setDailyHours writes as a side effect, so they depend on running after all three
 * days are computed and in their set order.
 */
package tr.ralsavex.util;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import tr.ralsavex.activity.base.BaseClass;
import tr.ralsavex.activity.main.model.CycleTimes;
import tr.ralsavex.activity.main.model.MainModelListener;
import tr.ralsavex.activity.main.model.MoonCycleTimes;
import tr.ralsavex.activity.main.model.MoonData;
import tr.ralsavex.activity.main.model.MoonPhaseData;
import tr.ralsavex.activity.main.model.SelmebexResultData;
import tr.ralsavex.activity.main.model.SunData;
import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.helper.SelmebexSolutionHelper;

/**
 * Solar/lunar calculations
 */
public class SelmebexCalculatorNew2 extends BaseClass {
    /**
     * Degrees from the LatLng, east positive; only its negation, negLongitude, feeds the
     * sidereal-time math.
     */
    private double longitude;
    private double latitude;
    /**
     * Fifty half-hourly scores filled by calculateDailyRiseMinorTransit for today.
     */
    private float[] hourlyPercentage;
    /**
     * Only stored here and handed to the SelmebexCalculator created in selmebexCalculate.
     */
    private MainModelListener listener;
    // Values that control the calculation
    private int timeZoneOffset; // Minutes difference from UTC
    /**
     * Calendar date with month 1 to 12, moved one day at a time by retreatDay and advanceDay
     * before each julianDay call.
     */
    private int dayOfMonth, month, year;
    /**
     * Longitude with its sign flipped, because localSiderealTime subtracts lon / 15; passing the
     * negation makes east longitudes add to the sidereal time.
     */
    private double negLongitude;
    /**
     * Assigned only by getPhase and only when it names a phase, so a branch that names none leaves
     * the previous value.
     */
    private String moonPhase;
    // Illumination percentages sampled every quarter hour
    private double[] moonHour;
    /**
     * -1, 0 or 1 for yesterday, today or tomorrow; any other value makes calculateMonRiseSet store
     * nothing.
     */
    private int dayToFetch;
    /**
     * Hours after local midnight, 0.0 when the search found no event.
     */
    private double sunRise, sunTransit, sunSet;
    /**
     * moonTransitTime is the hour of the passage at the longitude shifted by 180 degrees, computed
     * only for today.
     */
    private double moonRise, moonTransit, moonSet, moonTransitTime;
    /**
     * Illumination percent from getPhase: 100 or 50 when a full or quarter phase is found that
     * day, otherwise a sampled value.
     */
    private double moonPhaseHoursHolder;
    /**
     * Rise and set flags tell whether the scan found that crossing in the day; moonVisible tells
     * whether transitHour found an upper transit.
     */
    private boolean moonRiseFlag, moonSetFlag, moonVisible;
    private double moonRiseYesterday, moonTransitYesterday, moonSetYesterday;
    private double moonRiseTomorrow, moonTransitTomorrow, moonSetTomorrow;
    /**
     * Hours derived from the minute returned by calculateMajorMinorPeriods divided by 60; 0.0
     * means none found.
     */
    private double majorTransitYesterday, majorTransitToday, majorTransitTomorrow;
    /**
     * True when today's major transit, or yesterday's used in its place, is non-zero.
     */
    private boolean majorTransit;
    private boolean moonRiseFlagYesterday, moonSetFlagYesterday, moonSetFlagTomorrow, moonRiseFlagTomorrow;

    /**
     * Windows that cross midnight, written by setDailyHours case 0: the first one runs from
     * midnight to the end of yesterday's event window, the second one from the start of tomorrow's
     * event window up to midnight.
     */
    private String moonRiseYesterdayLong = "";
    private String moonSetYesterdayLong = "";
    /**
     * Same as above for the transit windows, written by setDailyHours case 1; subPeriod1 starts at
     * midnight and subPeriod2 ends at midnight.
     */
    private String subPeriod1 = "";
    private String subPeriod2 = "";

    /**
     * Copies of subPeriod1 and subPeriod2 taken after the minor transit window is built, so that
     * value survives the major transit call.
     */
    private String tempString = "";
    private String tempString1 = "";

    /**
     * Only the listener is set here; every calculation field is filled by selmebexCalculate.
     */
    public SelmebexCalculatorNew2(MainModelListener listener) {
        this.listener = listener;
    }

    /**
     * Finds rise, transit and set hours of the moon (switch0 == 0) or the sun (switch0 == 1)
     * for the day starting at the given epoch.
     */
    private void calculateMonRiseSet(int switch0, double epoch) {
        // Converts degrees to radians with pi / 180.
        double sinLat = Math.sin(latitude * 0.017453292519943295);
        double cosLat = Math.cos(latitude * 0.017453292519943295);
        // Sine of the horizon altitude for the moon and the sun
        double[] horizonAltitudes = {0.002327, -0.014544};
        // A positive difference means the body is above its horizon altitude at hour 0 and a
        // negative one means it is below.
        double y0 = sinAltitude(switch0, epoch, 0, negLongitude, cosLat, sinLat) - horizonAltitudes[switch0];
        double riseHour = 0.0;
        double setHour = 0.0;
        // Scans the day in two-hour steps: each pass samples hours h and h + 1 and, with y0 from
        // hour h - 1, fits a parabola whose roots in [-1, 1] are offsets from hour h; hour 1
        // covers 0 to 2 and hour 23 covers 22 to 24.
        int hour = 1;
        boolean hasrise = false;
        boolean hasset = false;
        while (true) {
            double y1 = sinAltitude(switch0, epoch, hour, negLongitude, cosLat, sinLat) - horizonAltitudes[switch0];
            double y2 = sinAltitude(switch0, epoch, hour + 1, negLongitude, cosLat, sinLat) - horizonAltitudes[switch0];
            // Worked case: samples -0.1, 0.1, 0.2 give one root at about -0.56, and since y0 is
            // negative this is a rise at about hour + (-0.56).
            Object[] roots = solveQuad(y0, y1, y2, new Object[]{0.0, 0.0, 0.0, 0.0, 0});
            double ye = (Double) roots[1];
            double z1 = (Double) roots[2];
            double z2 = (Double) roots[3];
            int nz = (Integer) roots[4];
            // With one crossing, the sign at the window's start tells the direction: below the
            // horizon at h - 1 means the body is rising.
            if (nz == 1) {
                if (y0 < 0.0) {
                    riseHour = hour + z1;
                    hasrise = true;
                } else {
                    setHour = hour + z1;
                    hasset = true;
                }
            } else if (nz == 2) {
                if (ye < 0.0) {
                    setHour = hour + z1;
                    riseHour = z2 + hour;
                } else {
                    setHour = hour + z2;
                    riseHour = z1 + hour;
                }
                hasset = true;
                hasrise = true;
            }
            // The loop stops after the pass at hour 23 (hour becomes 25) or as soon as both a rise
            // and a set are found.
            hour += 2;
            if (hour == 25 || hasrise && hasset) {
                break;
            }
            // The hour h + 1 sample becomes the next window's first point, so each hour's altitude
            // is computed only once.
            y0 = y2;
        }

        // Minute-by-minute search for the upper transit, returning 0.0 when no minute matches.
        double hz = transitHour(switch0, epoch, 0, negLongitude);
        boolean hastransit;
        // For the moon, a missing transit today takes yesterday's transit hour, which is already
        // filled because selmebexCalculate runs yesterday first; the visibility flag still records
        // that none was found.
        if (hz == 0.0 && switch0 == 0) {
            if (dayToFetch == 0) {
                hz = moonTransitYesterday;
            }
            hastransit = false;
        } else {
            hastransit = true;
        }

        switch (switch0) {
            case 0:
                // Half a turn away from negLongitude: the passage under foot, a separate value from hz.
                double transitTime = transitHour(0, epoch, 0, negLongitude + 180);
                if (dayToFetch == 0) {
                    moonRise = riseHour;
                    moonTransit = hz;
                    moonSet = setHour;
                    moonTransitTime = transitTime;
                    moonRiseFlag = hasrise;
                    moonSetFlag = hasset;
                    moonVisible = hastransit;
                } else if (dayToFetch == (-1)) {
                    moonRiseYesterday = riseHour;
                    moonTransitYesterday = hz;
                    moonSetYesterday = setHour;
                    moonRiseFlagYesterday = hasrise;
                    moonSetFlagYesterday = hasset;
                } else if (dayToFetch == 1) {
                    moonRiseTomorrow = riseHour;
                    moonTransitTomorrow = hz;
                    moonSetTomorrow = setHour;
                    moonSetFlagTomorrow = hasset;
                    moonRiseFlagTomorrow = hasrise;
                }
                break;
            case 1:
                // Sun results are kept only for today; the sun passes for yesterday and tomorrow
                // store nothing.
                if (dayToFetch == 0) {
                    sunRise = riseHour;
                    sunTransit = hz;
                    sunSet = setHour;
                }
                break;
        }
    }

    /**
     * Ecliptic longitude of the moon in degrees.
     *
     * @param t Julian centuries since J2000
     */
    private double fnmoon(double t) {
        // The mean longitude stays in revolutions while the other arguments are turned into
        // radians by 2 pi.
        double meanLongitude = frac(1336.855225 * t + 0.606433);
        double moonAnomaly = frac(1325.55241 * t + 0.374897) * 6.283185307179586;
        double sunAnomaly = frac(99.997361 * t + 0.993133) * 6.283185307179586;
        double elongation = frac(1236.853086 * t + 0.827361) * 6.283185307179586;
        double latitudeArgument = frac(1342.227825 * t + 0.259086) * 6.283185307179586;
        double doubleElongation = elongation * 2.0;
        double doubleMoonAnomaly = moonAnomaly * 2.0;
        double doubleLatitudeArgument = latitudeArgument * 2.0;
        double anomalySum = moonAnomaly + sunAnomaly;
        // Periodic terms in arcseconds; dividing by 1.296E06, the arcseconds in a full circle,
        // turns them into revolutions.
        double correction = Math.sin(moonAnomaly) * 22640.0 - Math.sin(moonAnomaly - doubleElongation) * 4586.0
                + Math.sin(doubleElongation) * 2370.0 + Math.sin(doubleMoonAnomaly) * 769.0 - Math.sin(sunAnomaly) * 668.0
                - Math.sin(doubleLatitudeArgument) * 412.0 - Math.sin(doubleMoonAnomaly - doubleElongation) * 212.0;
        // frac keeps the sum within one revolution, and multiplying by 2 pi and by 180 / pi gives
        // degrees in [0, 360).
        return frac(meanLongitude + (correction - Math.sin(anomalySum - doubleElongation) * 206.0
                + Math.sin(moonAnomaly + doubleElongation) * 192.0 - Math.sin(sunAnomaly - doubleElongation) * 165.0
                - Math.sin(elongation) * 125.0 - Math.sin(anomalySum) * 110.0 + Math.sin(moonAnomaly - sunAnomaly) * 148.0
                - Math.sin(doubleLatitudeArgument - doubleElongation) * 55.0) / 1.296E06)
                * 6.283185307179586 * 57.29577951308232;
    }

    /**
     * Gets Phase of the moon
     *
     * @param epoch represents today's date
     */
    private void getPhase(double epoch) {
        // mo receives 104 quarter-hour samples, starting at hour -1, so they cover local hours -1
        // to 24.75.
        double[] mo = new double[105];
        double[] minuteValues = new double[120];
        double illumination = 0.0;
        double hour = -1.0;
        double lastIllumination = 0.0;

        for (int h = 0; h < 104; h++) {
            // The epoch is a Modified Julian Date, so subtracting 51544.5 (J2000) and dividing by
            // 36525 gives Julian centuries.
            double t = (epoch + hour / 24.0 - 51544.5) / 36525.0;
            double phaseAngle = fnmoon(t) - fnsun(t);
            // Illumination is (1 - cos elongation) / 2 as a percent; for example, an elongation of
            // 90 degrees gives 50.
            double percent = (1.0 - Math.cos(0.017453292519943295 * phaseAngle)) / 2.0 * 100.0;
            if (phaseAngle < 0.0) {
                phaseAngle += 360.0;
            }
            // After wrapping into [0, 360), angles past 180 degrees mark a waning moon with a
            // negative sign; mo stores only the absolute value.
            if (phaseAngle > 180.0) {
                percent *= -1.0;
            }
            lastIllumination = Math.abs(percent);
            mo[h] = lastIllumination;
            hour += 0.25;
        }

        double timeh = 0.0;
        // Finds the first sample where illumination passes a minimum, a maximum, or the 50 percent
        // mark while waxing or waning; if none matches, timeh ends at 24.5, which sends the code
        // to the midday branch.
        for (int m = 0; m < 103; m++) {
            timeh = m / 4.0 - 1.0;
            if ((mo[m] < mo[m + 1]) && (mo[m] < 0.001) || (mo[m] > mo[m + 1]) && (mo[m] > 99.9999) || (mo[m] < mo[m + 1]) && (mo[m] > 50.0) && (mo[m] < 50.5) || (mo[m] > mo[m + 1]) && (mo[m] < 50.0) && (mo[m] > 49.5)) {
                break;
            }
        }

        phaseSearch:
        {
            // A change inside the local day (0 to 24) is refined minute by minute; a change at
            // hour -1 or none at all names the phase from the moon at midday.
            if (!((timeh < 0.0 || timeh >= 24.0))) {
                // Search minute by minute around the hour of the phase change
                double minuteHour;
                // Starts an hour before the truncated hour, so timeh 7.25 scans 120 minutes from
                // 6.0 to 8.0; timeh 0 starts at 0.
                if (timeh > 0.0) {
                    minuteHour = truncate(timeh) - 1.0;
                } else {
                    minuteHour = truncate(timeh);
                }

                for (int h = 0; h < 120; h++) {
                    double t = (epoch + minuteHour / 24.0 - 51544.5) / 36525.0;
                    double phaseAngle = fnmoon(t) - fnsun(t);
                    double percent = (1.0 - Math.cos(phaseAngle * 0.017453292519943295)) / 2.0 * 100.0;
                    if (phaseAngle < 0.0) {
                        phaseAngle += 360.0;
                    }
                    if (phaseAngle > 180.0) {
                        percent *= -1.0;
                    }
                    lastIllumination = Math.abs(percent);
                    minuteValues[h] = lastIllumination;
                    // 0.016667 hours is about one minute.
                    minuteHour += 0.016667;
                }

                // Uses wider thresholds than the quarter-hour scan, so a phase whose quarter-hour
                // sample fell just outside these limits still fails to match here.
                for (int m = 0; m < 119; m++) {
                    if ((minuteValues[m] < minuteValues[m + 1]) && (minuteValues[m] < 0.1)) {
                        moonPhase = "New MoonData";
                        break phaseSearch;
                    } else if ((minuteValues[m] > minuteValues[m + 1]) && (minuteValues[m] > 99.0)) {
                        moonPhase = "Full MoonData";
                        illumination = 100.0;
                        break phaseSearch;
                    } else if ((minuteValues[m] < minuteValues[m + 1]) && (minuteValues[m] > 50.0) && (minuteValues[m] < 51.0)) {
                        moonPhase = "First Quarter";
                        illumination = 50.0;
                        break phaseSearch;
                    } else if ((minuteValues[m] > minuteValues[m + 1]) && (minuteValues[m] < 50.0) && (minuteValues[m] > 49.0)) {
                        moonPhase = "Last Quarter";
                        illumination = 50.0;
                        break phaseSearch;
                    }
                }
                // Reached only when no minute matches; illumination becomes the last minute's
                // value and moonPhase is left as it was.
                illumination = lastIllumination;
            } else {
                // epoch + 0.5 is local noon; the sign of percent tells waxing from waning and
                // crescent means under 50 percent.
                double t = (epoch + 0.5 - 51544.5) / 36525.0;
                double phaseAngle = fnmoon(t) - fnsun(t);
                double percent = (1.0 - Math.cos(0.017453292519943295 * phaseAngle)) / 2.0 * 100.0;
                if ((phaseAngle < 0.0 ? phaseAngle + 360.0 : phaseAngle) > 180.0) {
                    percent *= -1.0;
                }
                illumination = Math.abs(percent);
                if (Math.abs(percent) < 50.0 && percent < 0.0) {
                    moonPhase = "Waning Crescent";
                } else if (Math.abs(percent) < 50.0 && percent > 0.0) {
                    moonPhase = "Waxing Crescent";
                } else if (Math.abs(percent) < 100.0 && percent < 0.0) {
                    moonPhase = "Waning Gibbous";
                } else if (Math.abs(percent) < 100.0 && percent > 0.0) {
                    moonPhase = "Waxing Gibbous";
                }
            }
        }

        // Only today's quarter-hour samples are kept, since calculateDailyRiseMinorTransit reads
        // them.
        if (dayToFetch == 0) {
            this.moonHour = mo;
        }

        moonPhaseHoursHolder = illumination;
    }

    /**
     * Equatorial position of the moon.
     *
     * @param t Julian centuries since J2000
     * @return right ascension in hours and declination in degrees
     */
    private double[] moonPosition(double t) {
        double meanLongitude = frac(1336.855225 * t + 0.606433);
        double moonAnomaly = frac(1325.55241 * t + 0.374897) * 6.283185307179586;
        double sunAnomaly = frac(99.997361 * t + 0.993133) * 6.283185307179586;
        double elongation = frac(1236.853086 * t + 0.827361) * 6.283185307179586;
        double latitudeArgument = frac(1342.227825 * t + 0.259086) * 6.283185307179586;
        double doubleElongation = elongation * 2.0;
        double doubleMoonAnomaly = moonAnomaly * 2.0;
        double doubleLatitudeArgument = 2.0 * latitudeArgument;
        double anomalySum = moonAnomaly + sunAnomaly;
        double longitudeCorrection = Math.sin(moonAnomaly) * 22640.0 - Math.sin(moonAnomaly - doubleElongation) * 4586.0
                + Math.sin(doubleElongation) * 2370.0 + Math.sin(doubleMoonAnomaly) * 769.0 - Math.sin(sunAnomaly) * 668.0
                - Math.sin(doubleLatitudeArgument) * 412.0 - Math.sin(doubleMoonAnomaly - doubleElongation) * 212.0
                - Math.sin(anomalySum - doubleElongation) * 206.0 + Math.sin(moonAnomaly + doubleElongation) * 192.0
                - Math.sin(sunAnomaly - doubleElongation) * 165.0 - Math.sin(elongation) * 125.0
                - Math.sin(anomalySum) * 110.0 + Math.sin(moonAnomaly - sunAnomaly) * 148.0
                - Math.sin(doubleLatitudeArgument - doubleElongation) * 55.0;
        // Argument for the latitude series: the latitude argument plus corrections in arcseconds
        // turned into radians by 206264.8062 arcseconds per radian.
        double argument = (Math.sin(doubleLatitudeArgument) * 412.0 + longitudeCorrection + Math.sin(sunAnomaly) * 541.0) / 206264.8062 + latitudeArgument;
        double node = latitudeArgument - doubleElongation;
        double latitudeCorrection = Math.sin(node) * -526.0 + Math.sin(moonAnomaly + node) * 44.0 - Math.sin(node - moonAnomaly) * 31.0
                - Math.sin(sunAnomaly + node) * 23.0 + Math.sin(node - sunAnomaly) * 11.0 - Math.sin(latitudeArgument - doubleMoonAnomaly) * 25.0
                + Math.sin(latitudeArgument - moonAnomaly) * 21.0;
        // Longitude in radians within one revolution.
        double eclipticLongitude = frac(meanLongitude + longitudeCorrection / 1.296E06) * 6.283185307179586;
        double eclipticLatitude = (Math.sin(argument) * 18520.0 + latitudeCorrection) / 206264.8062;
        double cosLatitude = Math.cos(eclipticLatitude);
        double x = Math.cos(eclipticLongitude) * cosLatitude;
        double y = cosLatitude * Math.sin(eclipticLongitude);
        double sinLatitude = Math.sin(eclipticLatitude);
        // Rotates from ecliptic to equatorial coordinates with the sine and cosine of the
        // obliquity, 0.39778 and 0.91748.
        double w = y * 0.39778 + sinLatitude * 0.91748;
        double rho = Math.sqrt(1.0 - w * w);
        double declination = Math.atan2(w, rho) * 57.29577951308232;
        // atan2(y, x + rho) is half the right ascension angle, so multiplying by 24 / pi gives
        // hours directly.
        double rightAscension = Math.atan2(y * 0.91748 - sinLatitude * 0.39778, x + rho) * 7.639437268410976;
        // A negative right ascension is moved into [0, 24).
        return new double[]{rightAscension < 0.0 ? rightAscension + 24.0 : rightAscension, declination};
    }

    /**
     * Searches the minute at which the moon's hour angle reaches 180 degrees (moon underfoot).
     * First within the hours before startHours, then from restartHours on, where the second hit is taken.
     */
    private double calculateMajorMinorPeriods(double epoch, double lon, double startHours, double restartHours) {
        // First scan covers minutes before startHours (the rise hour); floor of the hour angle in
        // degrees being 180 in absolute value marks the underfoot passage, and a startHours of 0
        // skips this scan.
        for (int minute = 0; minute < 60.0 * startHours; minute++) {
            double minuteValue = minute;
            double time = epoch + minuteValue / 1440.0;
            double rightAscension = moonPosition((time - 51544.5) / 36525.0)[0];
            if (Math.abs(Math.floor((localSiderealTime(time, lon) - rightAscension) * 15.04107)) == 180.0) {
                return minuteValue;
            }
        }
        int found = 0;
        // Second scan starts at restartHours (the set hour) and takes the second matching minute;
        // the hour angle moves about a quarter degree per minute, so one passage usually matches
        // several consecutive minutes.
        for (int minute = (int) Math.ceil(restartHours * 60); minute < 1440; minute++) {
            double minuteValue = minute;
            double time = epoch + minuteValue / 1440.0;
            double rightAscension = moonPosition((time - 51544.5) / 36525.0)[0];
            if (Math.abs(Math.floor((localSiderealTime(time, lon) - rightAscension) * 15.04107)) == 180.0) {
                if (found == 1) {
                    return minuteValue;
                }
                found++;
            }
        }
        // 0.0 is the not-found value; selmebexCalculate treats it this way when it falls back to
        // yesterday's value for today.
        return 0.0;
    }

    /**
     * Ecliptic longitude of the sun in degrees.
     *
     * @param t Julian centuries since J2000
     */
    private double fnsun(double t) {
        // Mean anomaly of the sun in radians.
        double anomaly = frac(99.997361 * t + 0.993133) * 6.283185307179586;
        // Adds the mean longitude (0.7859453 revolution plus 6191.2 arcseconds per century) and
        // the two equation-of-centre terms, then turns revolutions into degrees in [0, 360).
        return frac(anomaly / 6.283185307179586 + 0.7859453
                + (t * 6191.2 + (Math.sin(anomaly) * 6893.0 + Math.sin(2.0 * anomaly) * 72.0)) / 1.296E06) * 6.283185307179586
                * 57.29577951308232;
    }

    /**
     * Equatorial position of the sun.
     *
     * @param t Julian centuries since J2000
     * @return right ascension in hours and declination in degrees
     */
    private double[] sunPosition(double t) {
        double anomaly = frac(99.997361 * t + 0.993133) * 6.283185307179586;
        double eclipticLongitude = frac(anomaly / 6.283185307179586 + 0.7859453
                + (t * 6191.2 + (Math.sin(anomaly) * 6893.0 + Math.sin(2.0 * anomaly) * 72.0)) / 1.296E06) * 6.283185307179586;
        double sinLongitude = Math.sin(eclipticLongitude);
        double cosLongitude = Math.cos(eclipticLongitude);
        // The sun's ecliptic latitude is taken as zero, so the rotation needs only its longitude.
        double w = sinLongitude * 0.39778;
        double rho = Math.sqrt(1.0 - w * w);
        double declination = Math.atan2(w, rho) * 57.29577951308232;
        double rightAscension = Math.atan2(0.91748 * sinLongitude, cosLongitude + rho) * 7.639437268410976;
        return new double[]{rightAscension < 0.0 ? rightAscension + 24.0 : rightAscension, declination};
    }

    /**
     * Hour of the day at which the moon (body == 0) or the sun crosses the meridian, 0 if none is found.
     */
    private double transitHour(int body, double epoch, int startMinute, double lon) {
        for (int minute = startMinute; minute < 1440; minute++) {
            double minuteValue = minute;
            double time = minuteValue / 1440.0 + epoch;
            double t = (time - 51544.5) / 36525.0;
            double rightAscension = (body == 0 ? moonPosition(t) : sunPosition(t))[0];
            // floor of the hour angle in degrees is 0 only when it is in [0, 1), so the first such
            // minute is returned as hours; for example, minute 750 gives 12.5.
            if (Math.abs(Math.floor((localSiderealTime(time, lon) - rightAscension) * 15.04107)) == 0.0) {
                return minuteValue / 60.0;
            }
        }
        return 0.0;
    }

    /**
     * Builds the periods that carry over midnight from the previous or into the next day.
     * The start and end strings follow the user's time format preference.
     */
    private void setDailyHours(int n, int alt) {
        // Preference 1 selects 12-hour midnight labels and any other value selects 24-hour labels.
        int userPreference = UserPreferences.getInstance().readUser().getTimeTypePref();
        String startTime = userPreference == 1 ? "12:00 AM - " : "00:00 - ";
        String endTime = userPreference == 1 ? " - 12:00 AM" : " - 00:00";

        // Case 0 handles the 1-hour windows around moonrise (alt 0) or moonset (alt 1); case 1
        // handles the 1.5-hour windows around the major (alt 3) or minor (alt 2) transit.
        switch (n) {
            case 0:
                if (alt == 1) { // moon set
                    double setYesterday = moonSetYesterday;
                    // A window ending more than 0.15 hour past midnight spills into today: a set
                    // at 23.5 ends at 24.5, so moonSetYesterday becomes 0.5 and the string runs
                    // from midnight to 0.5.
                    if (setYesterday + 1.0 > 24.15 && moonSetFlagYesterday) {
                        moonSetYesterday = setYesterday + 1.0 - 24.0;
                        moonRiseYesterdayLong = startTime + SelmebexSolutionHelper.timeStringConverter(moonSetYesterday);
                    }
                    double setTomorrow = moonSetTomorrow;
                    // A window starting more than 0.15 hour before midnight starts late today: a
                    // set tomorrow at 0.5 starts at -0.5, so moonSetTomorrow becomes 23.5 and the
                    // string runs from 23.5 to midnight.
                    if (setTomorrow - 1.0 < -0.15 && moonSetFlagTomorrow) {
                        moonSetTomorrow = setTomorrow - 1.0 + 24.0;
                        moonSetYesterdayLong = SelmebexSolutionHelper.timeStringConverter(moonSetTomorrow) + endTime;
                    }
                } else if (alt == 0) { // moon rise
                    // The rise branch writes the same two string fields as the set branch, so
                    // whichever call comes last leaves its value.
                    double riseYesterday = moonRiseYesterday;
                    if (riseYesterday + 1.0 > 24.15 && moonRiseFlagYesterday) {
                        moonRiseYesterday = riseYesterday + 1.0 - 24.0;
                        moonRiseYesterdayLong = startTime + SelmebexSolutionHelper.timeStringConverter(moonRiseYesterday);
                    }
                    double riseTomorrow = moonRiseTomorrow;
                    if (riseTomorrow - 1.0 < -0.15 && moonRiseFlagTomorrow) {
                        moonRiseTomorrow = riseTomorrow - 1.0 + 24.0;
                        moonSetYesterdayLong = SelmebexSolutionHelper.timeStringConverter(moonRiseTomorrow) + endTime;
                    }
                }
                break;
            case 1:
                if (alt == 3) { // major transit
                    double majorYesterday = majorTransitYesterday;
                    // For example, yesterday's major transit at 23.0 ends at 24.5, so the field
                    // becomes 0.5 and subPeriod1 runs from midnight to 0.5.
                    if (majorYesterday + 1.5 > 24.15) {
                        majorTransitYesterday = majorYesterday + 1.5 - 24.0;
                        subPeriod1 = startTime + SelmebexSolutionHelper.timeStringConverter(majorTransitYesterday);
                    }
                    double majorTomorrow = majorTransitTomorrow;
                    if (majorTomorrow - 1.5 < -0.15) {
                        majorTransitTomorrow = majorTomorrow - 1.5 + 24.0;
                        subPeriod2 = SelmebexSolutionHelper.timeStringConverter(majorTransitTomorrow) + endTime;
                    }
                } else if (alt == 2) { // moon transit
                    // A missing transit (0.0) is taken as noon, whose 1.5-hour window never
                    // crosses midnight; unlike the other branches, this one leaves the transit
                    // fields unchanged.
                    double transitEnd = (moonTransitYesterday == 0.0 ? 12.0 : moonTransitYesterday) + 1.5;
                    if (transitEnd > 24.15) {
                        subPeriod1 = startTime + SelmebexSolutionHelper.timeStringConverter(transitEnd - 24.0);
                    }
                    double transitStart = (moonTransitTomorrow != 0.0 ? moonTransitTomorrow : 12.0) - 1.5;
                    if (transitStart < -0.15) {
                        subPeriod2 = SelmebexSolutionHelper.timeStringConverter(transitStart + 24.0) + endTime;
                    }
                }
                break;
        }
    }

    // Fractional part of a number
    private double frac(double value) {
        // Subtracting the floor already gives a value in [0, 1); for example, -0.25 gives 0.75.
        double fraction = value - Math.floor(value);
        return fraction < 0.0 ? fraction + 1.0 : fraction;
    }

    private int getDailyPercentage() {
        // Sum of the phase score and the rise/set/transit score, both from SelmebexSolutionHelper.
        return getMoonPercentage() + getMoonAndSunPercentage();
    }

    private int getMoonPercentage() {
        return SelmebexSolutionHelper.getPhaseDayScale(moonPhaseHoursHolder);
    }

    private int getMoonAndSunPercentage() {
        return SelmebexSolutionHelper.getDailyOccurrenceScale(moonRise, moonSet, moonTransit, moonTransitTime, sunRise, sunSet);
    }

    private float[] calculateDailyRiseMinorTransit(double[] lt) {
        float[] phaseValues = new float[50];
        for (int i = 0; i < 50; i++) {
            // Reads indexes 5, 7, up to 103: quarter-hour samples starting at hour -1 + 5 / 4 =
            // 0.25, taken every half hour up to 24.75.
            phaseValues[i] = SelmebexSolutionHelper.getPhaseDayScale(lt[(i * 2) + 5]);
        }
        // The helper's array must hold at least 50 entries, since each one gets its matching phase
        // score added.
        float[] t2 = SelmebexSolutionHelper.calcDailyPeaks(moonRise, moonSet, moonTransit, majorTransitToday, sunRise, sunSet);
        for (int i = 0; i < 50; i++) {
            t2[i] += phaseValues[i];
        }
        return t2;
    }

    private String getMajorMinorString(double transiting, int alt) {
        // The window is 1.5 hours each side; the start stops at 0, and an end past 24 becomes 0,
        // so a transit at 23.0 gives 21.5 to 0.
        double z1 = transiting - 1.5;
        double z2 = transiting + 1.5;
        if (z1 < 0) {
            z1 = 0;
        }// The start hour is not less than zero.
        if (z2 > 24) {
            z2 = 0;
        }// The end hour is not bigger than 24.
        // Records the parts of yesterday's and tomorrow's windows that cross into today; the
        // transiting argument plays no part in this.
        setDailyHours(1, alt);
        return SelmebexSolutionHelper.timeStringConverter(z1) + " - " + SelmebexSolutionHelper.timeStringConverter(z2);
    }

    private String getSelmebexSleepScheduleString() {
        double mjt = moonTransit;
        double majt = majorTransitToday;
        boolean minorVisible = moonVisible;
        boolean majorVisible = majorTransit;

        // The minor (upper transit) window is built first and its spill strings are copied before
        // the major call can overwrite them.
        String returnVal = getMajorMinorString(mjt, 2);
        if (!subPeriod1.isEmpty())
            tempString = subPeriod1;

        if (!subPeriod2.isEmpty())
            tempString1 = subPeriod2;

        String tal = getMajorMinorString(majt, 3);

        // When both transits are present they are ordered by hour; a missing minor transit leaves
        // only the major window, and a missing major one leaves only the minor window.
        if (minorVisible) {

            if (majorVisible) {
                if (mjt < majt) {
                    returnVal = returnVal + "\n" + tal;
                } else {
                    returnVal = tal + "\n" + returnVal;
                }
            }

        } else
            returnVal = tal;

        // Spills from yesterday go first and spills into tomorrow go last, each taken from the
        // latest call and otherwise from the saved copy.
        if (!subPeriod1.isEmpty()) {
            returnVal = subPeriod1 + "\n" + returnVal;
        } else if (!tempString.isEmpty()) {

            returnVal = tempString + "\n" + returnVal;
        }

        if (!subPeriod2.isEmpty()) {
            returnVal = returnVal + "\n" + subPeriod2;
        } else if (!tempString1.isEmpty()) {

            returnVal = returnVal + "\n" + tempString1;
        }
        return returnVal;
    }

    private String getMoonPeriodString(double transiting, String alt) {
        int hours = 0;
        // Any label other than "moonRise" selects the moonset branch of setDailyHours.
        if (!alt.equals("moonRise")) {
            hours = 1;
        }

        // The window is 1 hour each side of the event, clamped in the same way as the transit
        // windows.
        double z1 = transiting - 1;
        double z2 = transiting + 1;
        if (z1 < 0) {
            z1 = 0;
        }// The start hour is not less than zero.
        if (z2 > 24) {
            z2 = 0;
        }// The end hour is not bigger than 24.
        setDailyHours(0, hours);
        return SelmebexSolutionHelper.timeStringConverter(
                z1) + " - " + SelmebexSolutionHelper.timeStringConverter(z2);
    }

    private String getSelmebexFeedingScheduleString() {
        double setHour = moonSet;
        double riseHour = moonRise;
        boolean moonset = moonSetFlag;
        boolean moonrise = moonRiseFlag;

        String string = "";
        String temp = "";
        // The moonset window and its spill strings are saved before the moonrise call can replace
        // the shared fields.
        String moonSetString = getMoonPeriodString(setHour, "moonSet");
        if (!moonRiseYesterdayLong.isEmpty()) {
            temp = moonRiseYesterdayLong;
        }

        if (!moonSetYesterdayLong.isEmpty()) {
            string = moonSetYesterdayLong;
        }
        String moonRiseString = getMoonPeriodString(riseHour, "moonRise");
        // Both events present: the two windows are ordered by hour; only a set: the set window
        // alone; no set: the rise window alone.
        if (moonset) {
            if (moonrise) {

                if (riseHour < setHour) {
                    moonSetString = moonRiseString + "\n" + moonSetString;
                } else {
                    moonSetString = moonSetString + "\n" + moonRiseString;
                }

            }
        } else {
            moonSetString = moonRiseString;
        }

        // Puts one window from yesterday before the day's windows and one window into tomorrow
        // after them.
        if (moonRiseYesterdayLong.isEmpty()) {

            if (!temp.isEmpty()) {
                moonSetString = temp + "\n" + moonSetString;
            }

        } else {
            moonSetString = moonRiseYesterdayLong + "\n" + moonSetString;
        }

        if (moonSetYesterdayLong.isEmpty()) {
            if (!string.isEmpty()) {

                moonSetString = moonSetString + "\n" + string;
            }
        } else {
            moonSetString = moonSetString + "\n" + moonSetYesterdayLong;
        }

        return moonSetString;
    }

    private double truncate(double value) { //truncating numbers towards zero
        // Drops the fractional part toward zero: 2.7 gives 2 and -2.7 gives -2.
        return value != 0.0 ? value / Math.abs(value) * Math.floor(Math.abs(value)) : 0.0;
    }

    // Local sidereal time in hours
    private double localSiderealTime(double time, double lon) {
        // Modified Julian Dates start at 0h UT, so truncating gives the start of that UT day for
        // positive dates.
        double midnight = truncate(time);
        double t = (midnight - 51544.5) / 36525.0;
        // UT hours since 0h times the sidereal rate, plus Greenwich sidereal time at 0h, minus lon
        // / 15, wrapped into [0, 24) hours.
        return frac(((time - midnight) * 24.0 * 1.0027379093 + 6.697374558
                + ((0.093104 - 6.2e-06 * t) * t + 8.640184812866E06) * t / 3600.0 - lon / 15.0) / 24.0) * 24.0;
    }

    private void advanceDay() {
        int currentMonth = month;
        int daysInMonth = 30;
        switch (currentMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            case 2:
                daysInMonth = 28;
                // February has 29 days whenever the year is divisible by 4.
                if (year % 4 == 0) {
                    daysInMonth = 29;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                break;
            default:
                // A month outside 1 to 12 gets 0 days, so any increment rolls it over.
                daysInMonth = 0;
                break;
        }
        // Rolls over to the first of the next month, and from December to January of the next
        // year.
        if (++dayOfMonth > daysInMonth) {
            if (currentMonth == 12) {
                month = 1;
                dayOfMonth = 1;
                year++;
            } else {
                month = currentMonth + 1;
                dayOfMonth = 1;
            }
        }
    }

    private void retreatDay() {
        dayOfMonth--;
        // Stepping back from the first day gives the last day of the previous month; for example,
        // 1 March 2024 becomes 29 February 2024.
        if (dayOfMonth == 0) {
            if (month == 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            switch (month) {
                case 2:
                    dayOfMonth = 28;
                    if (year % 4 == 0) {
                        dayOfMonth = 29;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    dayOfMonth = 30;
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    dayOfMonth = 31;
                    break;
                default:
                    dayOfMonth = 0;
                    break;
            }
        }
    }

    /**
     * Fits a parabola through three equally spaced values and finds its roots in [-1, 1].
     * The result holds the vertex position, the vertex value, both roots and the number of roots.
     */
    private Object[] solveQuad(double y0, double y1, double y2, Object[] result) {
        // With samples at x = -1, 0 and 1 the parabola is a x^2 + b x + y1, so these two lines
        // recover a and b.
        double a = (y0 + y2) * 0.5 - y1;
        double b = (y2 - y0) * 0.5;
        double root1 = 0.0;
        double xe = (0.0 - b) / (2.0 * a);
        double ye = (a * xe + b) * xe + y1;
        double discriminant = b * b - 4.0 * a * y1;
        double root2;
        int rootCount;
        if (discriminant > 0.0) {
            // dx is half the distance between the roots; only roots with absolute value up to 1
            // lie between the outer samples and are counted.
            double dx = Math.sqrt(discriminant) * 0.5 / Math.abs(a);
            root1 = xe - dx;
            root2 = xe + dx;
            if (Math.abs(root1) <= 1.0) {
                rootCount = 1;
            } else {
                rootCount = 0;
            }
            if (Math.abs(root2) <= 1.0) {
                rootCount++;
            }
            // If the left root lies before -1, the right one moves into slot 2, so a single root
            // in range is always read from result[2].
            if (root1 < -1.0) {
                root1 = root2;
            }
        } else {
            root2 = 0.0;
            rootCount = 0;
        }
        // Slots are filled with boxed Double and Integer values, which calculateMonRiseSet casts
        // back.
        result[0] = xe;
        result[1] = ye;
        result[2] = root1;
        result[3] = root2;
        result[4] = rootCount;
        return result;
    }

    // Sine of the altitude of the sun (body == 1) or the moon at the given hour
    private double sinAltitude(int body, double epoch, int hour, double lon, double cosLat, double sinLat) {
        double hourValue = hour;
        double time = hourValue / 24.0 + epoch;
        double t = (time - 51544.5) / 36525.0;
        double[] position;
        if (body == 1) {
            position = sunPosition(t);
        } else {
            position = moonPosition(t);
        }
        double rightAscension = position[0];
        double declination = position[1];
        // Hour angle in degrees: local sidereal time minus right ascension, times 15.
        double hourAngle = (localSiderealTime(time, lon) - rightAscension) * 15.0;
        double declinationRad = declination * 0.017453292519943295;
        // Standard altitude formula: sin(alt) = sin(dec) sin(lat) + cos(dec) cos(lat) cos(hour
        // angle).
        return Math.sin(declinationRad) * sinLat + Math.cos(declinationRad) * cosLat * Math.cos(hourAngle * 0.017453292519943295);
    }

    private double julianDay() {
        int currentYear = this.year;
        int currentMonth = this.month;
        double yearValue = currentYear;
        double monthValue = currentMonth;
        // yearMonth serves only through its sign: the term -0.5 times that sign cancels the
        // following +0.5 for dates after February 1900.
        double yearMonth = yearValue * 100.0 + monthValue - 190002.5;
        double days = yearValue * 367.0 - Math.floor((yearValue + Math.floor((monthValue + 9.0) / 12.0)) * 7.0 / 4.0);
        days = days + Math.floor(monthValue * 275.0 / 9.0);
        // Subtracting 2400000.5 turns the Julian Date into a Modified Julian Date, the scale used
        // by every t computation.
        double jd = days + this.dayOfMonth + 0.0 + 1.7210135E06 - yearMonth * 0.5 / Math.abs(yearMonth) + 0.5 - 2.4000005E06;
        // Moves the epoch from 0h UT to local midnight. For example, with timeZoneOffset 180, the
        // epoch is 3 hours (0.125 day) earlier.
        return jd - this.timeZoneOffset / 1440.0;
    }

    public void selmebexCalculate(LatLng lng, Calendar calendar) {
        // setDailyHours only sets these strings and never clears them, so values left from an
        // earlier run would otherwise show up in this one.
        moonRiseYesterdayLong = "";
        moonSetYesterdayLong = "";
        subPeriod1 = "";
        subPeriod2 = "";
        tempString = "";
        tempString1 = "";

        longitude = lng.longitude;
        latitude = lng.latitude;
        new SelmebexCalculator(listener).selmebexCalculate(lng, calendar);

        // The "Z" pattern yields e.g. "+0300", which becomes 300 and then 180 minutes. "-0530" gives
        // -530, then -330 minutes.
        int zone = Integer.valueOf(new SimpleDateFormat("Z").format(calendar.getTime()).replace("+", ""));
        this.timeZoneOffset = zone / 100 * 60 + zone % 100;
        this.negLongitude = 0.0 - longitude;
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months used by
        // advanceDay and retreatDay.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.dayOfMonth = calendar.get(Calendar.DATE);

        // Yesterday runs first because today's moon transit and major transit fall back to
        // yesterday's values when none is found.
        dayToFetch = -1;
        this.retreatDay();
        double epoch = julianDay();
        calculateMonRiseSet(1, epoch);
        calculateMonRiseSet(0, epoch);
        // Yesterday's rise hour limits the first scan and its set hour starts the second.
        majorTransitYesterday = calculateMajorMinorPeriods(epoch, negLongitude, moonRiseYesterday, moonSetYesterday) / 60.0;
        dayToFetch = 0;
        this.advanceDay();
        epoch = julianDay();
        calculateMonRiseSet(1, epoch);
        calculateMonRiseSet(0, epoch);
        getPhase(epoch);
        // Builds the half-hourly scores from the quarter-hour samples that getPhase has just
        // stored in moonHour.
        hourlyPercentage = calculateDailyRiseMinorTransit(moonHour);
        majorTransitToday = calculateMajorMinorPeriods(epoch, negLongitude, moonRise, moonSet) / 60.0;
        // A missing major transit today takes yesterday's value; majorTransit is false only when
        // both are 0.0.
        if (majorTransitToday == 0.0) {
            majorTransitToday = majorTransitYesterday;
        }
        majorTransit = majorTransitToday != 0.0;
        int dailyPercentage = getDailyPercentage();

        // Tomorrow's pass supplies the rise, set and transit values that setDailyHours uses for
        // windows crossing into today.
        dayToFetch = 1;
        this.advanceDay();
        epoch = julianDay();
        calculateMonRiseSet(1, epoch);
        calculateMonRiseSet(0, epoch);
        majorTransitTomorrow = calculateMajorMinorPeriods(epoch, negLongitude, moonRiseTomorrow, moonSetTomorrow) / 60.0;
        MoonData moonData = new MoonData(new MoonCycleTimes(moonRise, moonTransit, moonSet, moonTransitTime));
        moonData.setMoonMajorTransit(majorTransit);
        moonData.setMoonPhaseData(new MoonPhaseData(moonPhase, moonPhaseHoursHolder));
        moonData.setMoonRise(moonRiseFlag);
        moonData.setMoonMinorTransit(moonVisible);
        moonData.setMoonSet(moonSetFlag);
        moonData.setMajorTransitTime(majorTransitToday);
        moonData.setMoonMajorTransit(majorTransit);
        SunData sunData = new SunData(new CycleTimes(sunRise, sunTransit, sunSet));
        // The schedule strings are built last because setDailyHours reads yesterday's and
        // tomorrow's values from the passes above.
        SelmebexResultData selmebexModuleModel = new SelmebexResultData(getSelmebexSleepScheduleString(), getSelmebexFeedingScheduleString(), moonData, sunData);
        selmebexModuleModel.setDailyPercentage(dailyPercentage);
        selmebexModuleModel.setHourlyData(hourlyPercentage);
    }
}
