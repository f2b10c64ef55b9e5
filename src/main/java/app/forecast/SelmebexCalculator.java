/*
 * Builds one day's forecast text and scores for a position from moon and sun events.
 * selmebexCalculate clears the per-call text fields and builds MoonCycles for yesterday, today and
 * tomorrow, plus SunCycles for today. computeBoundaryTimes then fills the late and early fields
 * from neighbouring-day events whose windows cross midnight. buildTransitText and buildSetRiseText
 * merge those fields with today's windows, and the daily and hourly scores are set on the
 * SelmebexResult afterwards. computeBoundaryTimes has to run before both text builders, because
 * they read the fields it writes.
 */
package app.forecast;

import app.astronomy.AstroTimeKt;
import app.astronomy.MoonCycles;
import app.astronomy.SunCycles;
import app.formats.TimeFormat;
import app.location.Coordinate;
import tr.ralsavex.activity.main.model.SelmebexResult;

/**
 * Builds the daily selmebex result for one day and position. The late, early and cached texts are
 * per-call state, reset at the start of selmebexCalculate.
 */
public class SelmebexCalculator {
    private final TimeFormat timeFormat;
    /**
     * Window that spills over from the previous day's moonrise or moonset, written as midnight to
     * end time; empty means no spill-over. earlyText is the matching window from the next day,
     * ending at midnight.
     */
    private String lateText = "";
    private String earlyText = "";

    /**
     * Counterparts of lateText and earlyText for the transit windows, which are three hours wide
     * instead of two.
     */
    private String lateTransitText = "";
    private String earlyTransitText = "";

    /**
     * Copies of the four texts above, taken in the text builders only when the live text is
     * non-empty; selmebexCalculate resets them with the rest.
     */
    private String cachedLateTransitText = "";
    private String cachedEarlyTransitText = "";
    private String cachedLateText = "";
    private String cachedEarlyText = "";

    public SelmebexCalculator(TimeFormat timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Times are read as hours of the day. A previous-day event whose window end passes 24.15 fills
     * a late text from midnight to that end. A next-day event whose window start falls below -0.15
     * fills an early text from that start to midnight. The 0.15-hour margin ignores overspill of 9
     * minutes or less. Rise checks follow set checks, and lower-transit checks follow upper ones,
     * so when both spill the later check overwrites the earlier.
     */
    @SuppressWarnings("UnusedAssignment")
    private void computeBoundaryTimes(MoonCycles moonYesterday, MoonCycles moonToday, MoonCycles moonTomorow) {
        double setTimePrevDay = moonYesterday.getMoonset();
        double setTimeNextDay = moonTomorow.getMoonset();
        double riseTimePrevDay = moonYesterday.getMoonrise();
        double riseTimeNextDay = moonTomorow.getMoonrise();

        double underTimePrevDay = moonYesterday.getMoonLowerTransit();
        double underTimeNextDay = moonTomorow.getMoonLowerTransit();
        double highTimePrevDay = moonYesterday.getPhaseTime();
        double highTimeNextDay = moonTomorow.getPhaseTime();

        boolean doesSetPrevDay = moonYesterday.hasMoonset();
        boolean doesSetNextDay = moonTomorow.hasMoonset();
        boolean doesRisePrevDay = moonYesterday.hasMoonrise();
        boolean doesRiseNextDay = moonTomorow.hasMoonrise();

        String earlyTimeMark = "";
        String lateTimeMark = "";

        // If prev day moon sets time is valid and crosses yesterday and today borders;
        if (timeFormat == TimeFormat.HOUR_12) {
            // The 12-hour format selects the 12-hour midnight marker.
            lateTimeMark = "12:00 AM - ";
            earlyTimeMark = " - 12:00 AM";
        } else {
            lateTimeMark = "00:00 - ";
            earlyTimeMark = " - 00:00";
        }

        // Example: yesterday's moonset at 23.5 gives 24.5 > 24.15, so lateText becomes the
        // midnight mark plus formatTime(0.5).
        if (setTimePrevDay + 1.0 > 24.15 && doesSetPrevDay) {
            lateText = lateTimeMark + AstroTimeKt.formatTime(setTimePrevDay + 1.0 - 24.0, timeFormat);
        }

        // Example: tomorrow's moonset at 0.5 gives -0.5 < -0.15, so earlyText becomes
        // formatTime(23.5) plus the midnight mark.
        if (setTimeNextDay - 1.0 < -0.15 && doesSetNextDay) {
            earlyText = AstroTimeKt.formatTime(setTimeNextDay - 1.0 + 24.0, timeFormat) + earlyTimeMark;
        }

        if (riseTimePrevDay + 1.0 > 24.15 && doesRisePrevDay) {
            lateText = lateTimeMark + AstroTimeKt.formatTime(riseTimePrevDay + 1.0 - 24.0, timeFormat);
        }

        if (riseTimeNextDay - 1.0 < -0.15 && doesRiseNextDay) {
            earlyText = AstroTimeKt.formatTime(riseTimeNextDay - 1.0 + 24.0, timeFormat) + earlyTimeMark;
        }

        // Transit windows are 1.5 hours either side of the event instead of 1 hour.
        if (highTimePrevDay + 1.5 > 24.15) {
            lateTransitText = lateTimeMark + AstroTimeKt.formatTime(highTimePrevDay + 1.5 - 24.0, timeFormat);
        }

        // A next-day transit time of zero is treated as no transit; without this check, 0 - 1.5
        // would always pass the test.
        if (highTimeNextDay - 1.5 < -0.15 && highTimeNextDay != 0) {
            earlyTransitText = AstroTimeKt.formatTime(highTimeNextDay - 1.5 + 24.0, timeFormat) + earlyTimeMark;
        }

        // A lower transit of zero becomes 12, which can never spill (13.5 and 10.5 pass neither
        // test), so zero yields no window.
        if (underTimePrevDay == 0) {
            underTimePrevDay = 12;
        }

        if (underTimeNextDay == 0) {
            underTimeNextDay = 12;
        }

        if (underTimePrevDay + 1.5 > 24.15) {
            lateTransitText = lateTimeMark + AstroTimeKt.formatTime(underTimePrevDay + 1.5 - 24.0, timeFormat);
        }

        if (underTimeNextDay - 1.5 < -0.15) {
            earlyTransitText = AstroTimeKt.formatTime(underTimeNextDay - 1.5 + 24.0, timeFormat) + earlyTimeMark;
        }
    }

    /**
     * Sum of today's illumination percent, truncated to int, and the DailyScales occurrence score
     * computed from the moon and sun event times.
     */
    private int computeDailyScore(MoonCycles moonToday, SunCycles sunToday) {
        double riseTime = moonToday.getMoonrise();
        double setTime = moonToday.getMoonset();
        double underTime = moonToday.getMoonLowerTransit();
        double highTime = moonToday.getMoonUpperTransit();
        double phaseDeg = moonToday.getIllumination();

        double sunRiseTime = sunToday.getSunrise();
        double sunSetTime = sunToday.getSunset();

        int phaseDayScale = (int) AstroTimeKt.illuminationPercent(phaseDeg);
        int dailyOccScale = DailyScales.dailyOccurrenceScale(riseTime, setTime, underTime, highTime, sunRiseTime, sunSetTime);

        return phaseDayScale + dailyOccScale;
    }

    /**
     * Returns 50 values, each the illumination percent at one sample plus the matching entry from
     * DailyScales.dailyPeaks. That array is changed in place and returned, so it must hold at
     * least 50 entries.
     */
    private float[] computeHourlyScores(float[] hourlyPhaseVal, MoonCycles moonToday, SunCycles sunToday) {
        double riseTime = moonToday.getMoonrise();
        double setTime = moonToday.getMoonset();
        double underTime = moonToday.getMoonLowerTransit();
        double highTime = moonToday.getPhaseTime();

        double sunRiseTime = sunToday.getSunrise();
        double sunSetTime = sunToday.getSunset();

        float[] float24Hour = new float[50];

        for (int i = 0; i < 50; i++) {
            // Reads every second entry from index 5: i = 0 reads 5 and i = 49 reads 103, so the
            // curve needs at least 104 values.
            double phaseDeg = hourlyPhaseVal[5 + 2 * i];
            float24Hour[i] = AstroTimeKt.illuminationPercent(phaseDeg);
        }

        float[] res = DailyScales.dailyPeaks(riseTime, setTime, underTime, highTime, sunRiseTime, sunSetTime);

        for (int i = 0; i < 50; i++) {
            res[i] = float24Hour[i] + res[i];
        }

        return res;
    }

    /**
     * A window 1.5 hours either side of transitTime, clamped to one day. Example: 23.0 gives start
     * 21.5 and end 24.5, which is shown as 0. The part past midnight comes from
     * computeBoundaryTimes instead.
     */
    private String transitWindow(double transitTime) {
        double end;
        double start;

        end = transitTime + 1.5;
        start = transitTime - 1.5;

        if (end > 24) {
            end = 0;
        }

        if (start < 0) {
            start = 0;
        }

        return AstroTimeKt.formatTime(start, timeFormat) + " - " + AstroTimeKt.formatTime(end, timeFormat);
    }

    private String buildTransitText(MoonCycles moonToday) {
        String minorTransitText;
        String majorTransitText;
        double minorTransitTime = moonToday.getMoonLowerTransit();
        double majorTransitTime = moonToday.getPhaseTime();
        // A time of exactly zero is taken to mean the event does not occur today.
        boolean minorTransitDoes = moonToday.getMoonLowerTransit() != 0.0;
        boolean majorTransitDoes = moonToday.getPhaseTime() != 0.0;

        minorTransitText = transitWindow(minorTransitTime);
        majorTransitText = transitWindow(majorTransitTime);

        if (!lateTransitText.isEmpty()) {
            cachedLateTransitText = lateTransitText;
        }

        if (!earlyTransitText.isEmpty()) {
            cachedEarlyTransitText = earlyTransitText;
        }


        // With both transits present, the earlier window comes first, one per line. With no lower
        // transit, only the upper window is shown.
        if (minorTransitDoes) {
            if (majorTransitDoes) {
                if (minorTransitTime < majorTransitTime) {
                    minorTransitText = minorTransitText + "\n" + majorTransitText;
                } else {
                    minorTransitText = majorTransitText + "\n" + minorTransitText;
                }
            }
        } else {
            minorTransitText = majorTransitText;
        }

        // Spill-over from yesterday goes on top and spill-over into tomorrow goes at the bottom,
        // so the lines read in time order.
        if (!lateTransitText.isEmpty()) {
            minorTransitText = lateTransitText + "\n" + minorTransitText;
        } else if (!cachedLateTransitText.isEmpty()) {
            minorTransitText = cachedLateTransitText + "\n" + minorTransitText;
        }

        if (!earlyTransitText.isEmpty()) {
            minorTransitText = minorTransitText + "\n" + earlyTransitText;
        } else if (!cachedEarlyTransitText.isEmpty()) {
            minorTransitText = minorTransitText + "\n" + cachedEarlyTransitText;
        }

        return minorTransitText;
    }

    /**
     * Same clamping as transitWindow, but one hour either side of the event.
     */
    private String hourWindow(double time) {
        double end;
        double start;

        end = time + 1;
        start = time - 1;

        if (end > 24) {
            end = 0;
        }

        if (start < 0) {
            start = 0;
        }

        return AstroTimeKt.formatTime(start, timeFormat) + " - " + AstroTimeKt.formatTime(end, timeFormat);
    }

    /**
     * Uses the hasMoonrise and hasMoonset flags rather than zero checks. With both events present,
     * the earlier window comes first. With no moonset, the rise window stands alone. The lateText
     * and earlyText spill-overs are then added above and below.
     */
    private String buildSetRiseText(MoonCycles moonToday) {
        String riseTimeText;
        String setTimeText;
        double riseTime = moonToday.getMoonrise();
        double setTime = moonToday.getMoonset();
        boolean doesRiseDo = moonToday.hasMoonrise();
        boolean doesSetDo = moonToday.hasMoonset();

        setTimeText = hourWindow(setTime);
        riseTimeText = hourWindow(riseTime);

        if (!lateText.isEmpty()) {
            cachedLateText = lateText;
        }

        if (!earlyText.isEmpty()) {
            cachedEarlyText = earlyText;
        }

        if (doesSetDo) {
            if (doesRiseDo) {
                if (riseTime < setTime) {
                    setTimeText = riseTimeText + "\n" + setTimeText;
                } else {
                    setTimeText = setTimeText + "\n" + riseTimeText;
                }
            }
        } else {
            setTimeText = riseTimeText;
        }

        if (!lateText.isEmpty()) {
            setTimeText = lateText + "\n" + setTimeText;
        } else if (!cachedLateText.isEmpty()) {
            setTimeText = cachedLateText + "\n" + setTimeText;
        }

        if (!earlyText.isEmpty()) {
            setTimeText = setTimeText + "\n" + earlyText;
        } else if (!cachedEarlyText.isEmpty()) {
            setTimeText = setTimeText + "\n" + cachedEarlyText;
        }

        return setTimeText;
    }

    /**
     * The forecast of the day that starts at julianDate (local midnight as a modified Julian date)
     * at coordinate, with its times in timeFormat.
     */
    public static SelmebexResult calculateDay(Coordinate coordinate, double julianDate, TimeFormat timeFormat) {
        // A new calculator per call keeps the per-call text fields from being shared between days.
        return new SelmebexCalculator(timeFormat).selmebexCalculate(coordinate, julianDate);
    }

    /**
     * day is shifted to the previous and next day and then restored. Each MoonCycles is built
     * before the next shift.
     */
    public SelmebexResult selmebexCalculate(Coordinate latLng, double day) {
        String setRiseText;
        String transitText;
        SelmebexResult selmebexResult;

        // computeBoundaryTimes writes these fields only when an event spills over, so without this
        // reset a reused instance would carry texts from an earlier day.
        lateText = "";
        earlyText = "";
        lateTransitText = "";
        earlyTransitText = "";
        cachedLateTransitText = "";
        cachedEarlyTransitText = "";
        cachedLateText = "";
        cachedEarlyText = "";

        // Calculation for selected day
        MoonCycles moonToday = new MoonCycles(day, latLng);
        SunCycles sunToday = new SunCycles(day, latLng);

        // Calculation for previous day
        day -= 1;
        MoonCycles moonYesterday = new MoonCycles(day, latLng);

        // Calculation for next day
        day += 2;
        MoonCycles moonTomorrow = new MoonCycles(day, latLng);

        // Calculation for correct selected day
        day -= 1;

        // Must come before the two text builders, which read the late and early fields set here.
        computeBoundaryTimes(moonYesterday, moonToday, moonTomorrow);

        transitText = buildTransitText(moonToday);
        setRiseText = buildSetRiseText(moonToday);

        selmebexResult = new SelmebexResult(transitText, setRiseText, moonToday, sunToday, timeFormat);

        selmebexResult.setDailyPercentage(computeDailyScore(moonToday, sunToday));
        // The hourly scores use today's illumination curve, sampled as described in
        // computeHourlyScores.
        selmebexResult.setHourlyResult(computeHourlyScores(moonToday.getIlluminationCurve(), moonToday, sunToday));

        return selmebexResult;
    }
}
