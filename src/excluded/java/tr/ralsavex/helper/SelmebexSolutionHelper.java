/*
 * Turns sun and moon event times, given as decimal hours, into scores, a half-hour activity curve
 * and display text. calcDailyPeaks lays a stepped peak of points around each of six events onto
 * fifty half-hour slots. getDailyOccurrenceScale awards points when sunrise or sunset falls near a
 * moon event, and getPhaseDayScale maps a phase angle onto a piecewise parabola score.
 * getMoonPhaseData picks a phase icon from the percentage and English phase name, then replaces
 * the name with a string resource, writing both into the object it receives. calcDailyPeaks and
 * getDailyOccurrenceScale each have one overload taking raw doubles and one reading them from
 * MoonData and SunData, while timeStringConverter formats hours in the style stored in
 * UserPreferences.
 */
package tr.ralsavex.helper;

import android.content.Context;
import android.util.Log;

import tr.ralsavex.R;
import tr.ralsavex.activity.main.model.MoonCycles;
import tr.ralsavex.activity.main.model.MoonData;
import tr.ralsavex.activity.main.model.SunData;
import tr.ralsavex.datastorage.UserPreferences;

/**
 * Has no fields and keeps no state between calls; every method is static. Beyond their arguments,
 * the methods read only the Context's resources and the time format from UserPreferences.
 */
public class SelmebexSolutionHelper {

    /**
     * round value to 0.5 order (e.g. 17,2 -> 17,0 / 17,3 -> 17,5 / 17,8 -> 18,0)
     *
     * @param value to round to the nearest 0.5 order
     * @return rounded value to 0.5
     */
    private static float roundToHalf(double value) {
        // Math.round on the doubled value gives a long count of half hours, and dividing by 2.0f
        // turns it back into hours. For example, 17.25 doubles to 34.5, Math.round rounds that
        // half up to 35, and the result is 17.5; likewise -0.25 doubles to -0.5 and rounds to 0.
        return (float) (Math.round(value * 2) / 2.0f);
    }


    /**
     * @param moonRiseTime    value as double to calculate the nearest half hour
     * @param moonSetTime     value as double to calculate the nearest half hour
     * @param moonTransitTime value as double to calculate the nearest half hour
     * @param moonUnder       value as double to calculate the nearest half hour
     * @param sunRise         value as double to calculate the nearest half hour
     * @param sunSet          value as double to calculate the nearest half hour
     * @return an array that contains an activity peaks for every rounded 0.5 hour in range 00:00 to 23:59
     */
    public static float[] calcDailyPeaks(double moonRiseTime, double moonSetTime, double moonTransitTime, double moonUnder, double sunRise, double sunSet) {

        // round times to 0.5 hour order, e.g. 17,3 hour -> 17,5 hour 17h 30m
        float moonRisetTimeRounded = roundToHalf(moonRiseTime);
        float moonSetTimeRounded = roundToHalf(moonSetTime);
        float moonTransitTimeRounded = roundToHalf(moonTransitTime);
        float moonUnderRounded = roundToHalf(moonUnder);
        float sunRiseRounded = roundToHalf(sunRise);
        float sunSetRounded = roundToHalf(sunSet);


        // A rounded time times two is its slot, so 17.5 h lands in slot 35, 0.0 h in slot 0 and
        // 23.9 h rounds to 24.0 and lands in slot 48. The centre writes below have no range check,
        // so each rounded time must lie between 0 and 24.5, which means each raw time must be at
        // least -0.25 and below 24.75.
        int moonRistSubIndex = (int) (moonRisetTimeRounded * 2);    // 17,5 x 2
        int moonSetSubIndex = (int) (moonSetTimeRounded * 2);
        int moonTransitSubIndex = (int) (moonTransitTimeRounded * 2);
        int moonUnderSubIndex = (int) (moonUnderRounded * 2);
        int sunRiseSubIndex = (int) (sunRiseRounded * 2);
        int sunSetSubIndex = (int) (sunSetRounded * 2);


        // Java starts every slot at 0 and each event only adds to it, so events whose peaks
        // overlap sum in the shared slots.
        float[] dailyPeaks = new float[50];  // one slot for every half hour, plus slots 48 and 49 for times at or after 24:00


        // moonRise: peak 25, falling off over 1,5 h on each side
        dailyPeaks[moonRistSubIndex] += 25;
        // The shoulder values use integer arithmetic before they are widened to float. For i = 3,
        // 2 and 1 they are 25/4 = 6, 50/4 = 12 and 75/4 = 18, so the slots before the centre rise
        // 6, 12, 18 towards 25.
        for (int i = 3; i > 0; i--) {
            if (moonRistSubIndex - i >= 0 && moonRistSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonRistSubIndex - i] += (25 * (4 - i) / 4);
            }
        }
        // Mirrors the left shoulder, so the slots after the centre get 18, 12 and 6. Seven slots
        // in all are touched, covering 1.5 h on each side.
        for (int i = 1; i < 4; i++) {
            if (moonRistSubIndex + i >= 0 && moonRistSubIndex + i <= 49) {
                dailyPeaks[moonRistSubIndex + i] += (25 * (4 - i) / 4);
            }
        }


        // moonSet: peak 25, falling off over 1,5 h on each side
        dailyPeaks[moonSetSubIndex] += 25;
        // Uses the same 6, 12, 18, 25 shape as moon rise. If moon rise and moon set round to the
        // same slot, that slot ends up at 50.
        for (int i = 3; i > 0; i--) {
            if (moonSetSubIndex - i >= 0 && moonSetSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonSetSubIndex - i] += (25 * (4 - i) / 4);
            }
        }
        for (int i = 1; i < 4; i++) {
            if (moonSetSubIndex + i >= 0 && moonSetSubIndex + i <= 49) {
                dailyPeaks[moonSetSubIndex + i] += (25 * (4 - i) / 4);
            }
        }

        // sunRise: peak 12, falling off over 1 h on each side
        dailyPeaks[sunRiseSubIndex] += 12;
        // With a divisor of 3 the integer shoulders are 12/3 = 4 for i = 2 and 24/3 = 8 for i = 1,
        // giving the five slots 4, 8, 12, 8, 4.
        for (int i = 2; i > 0; i--) {
            if (sunRiseSubIndex - i >= 0 && sunRiseSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[sunRiseSubIndex - i] += (12 * (3 - i) / 3);
            }
        }
        for (int i = 1; i < 3; i++) {
            if (sunRiseSubIndex + i >= 0 && sunRiseSubIndex + i <= 49) {
                dailyPeaks[sunRiseSubIndex + i] += (12 * (3 - i) / 3);
            }
        }

        // sunSet: peak 12, falling off over 1 h on each side
        dailyPeaks[sunSetSubIndex] += 12;
        // Overlapping events add up. With moon rise at 17.5 h (slot 35) and sunset at 18.0 h (slot
        // 36), slot 36 holds 18 + 12 = 30 and slot 35 holds 25 + 8 = 33.
        for (int i = 2; i > 0; i--) {
            if (sunSetSubIndex - i >= 0 && sunSetSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[sunSetSubIndex - i] += (12 * (3 - i) / 3);
            }
        }
        for (int i = 1; i < 3; i++) {
            if (sunSetSubIndex + i >= 0 && sunSetSubIndex + i <= 49) {
                dailyPeaks[sunSetSubIndex + i] += (12 * (3 - i) / 3);
            }
        }



        // moonTransit: peak 40, falling off over 2 h on each side
        dailyPeaks[moonTransitSubIndex] += 40;
        // Here the integer shoulders divide evenly: 40*1/5 = 8, 16, 24 and 32 for i = 4 down to 1.
        // The peak spans nine slots, 8 through 40 and back to 8.
        for (int i = 4; i > 0; i--) {
            if (moonTransitSubIndex - i >= 0 && moonTransitSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonTransitSubIndex - i] += (40 * (5 - i) / 5);
            }
        }
        for (int i = 1; i < 5; i++) {
            if (moonTransitSubIndex + i >= 0 && moonTransitSubIndex + i <= 49) {
                dailyPeaks[moonTransitSubIndex + i] += (40 * (5 - i) / 5);
            }
        }


        // moonUnder: peak 40, falling off over 2 h on each side
        dailyPeaks[moonUnderSubIndex] += 40;
        // If all six events fall in one slot, that slot reaches 25 + 25 + 12 + 12 + 40 + 40 = 154.
        for (int i = 4; i > 0; i--) {
            if (moonUnderSubIndex - i >= 0 && moonUnderSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonUnderSubIndex - i] += (40 * (5 - i) / 5);
            }
        }
        for (int i = 1; i < 5; i++) {
            if (moonUnderSubIndex + i >= 0 && moonUnderSubIndex + i <= 49) {
                dailyPeaks[moonUnderSubIndex + i] += (40 * (5 - i) / 5);
            }
        }

        // A new array is allocated on each call, so the caller owns it and may change it freely.
        return dailyPeaks;
    }


    /**
     * Adds 20 points for every sun rise or sun set that falls into the time window around a moon event
     * and scales the sum by 27/60.
     */
    public static int getDailyOccurrenceScale(double moonRiseTime, double moonSetTime, double moonTransitTime, double moonUnder, double sunRise, double sunSet) {

        // Each of the eight checks below compares times directly and includes both window ends.
        // Hours do not wrap at midnight, so 23.5 and 0.5 count as 23 hours apart.
        int newDailyOccurrenceScaleValue = 0;


        // Because both ends are inclusive, a sunrise at 6.0 with a moon rise at 7.5 meets 6.0 >=
        // 6.0 and scores.
        if ((sunRise >= moonRiseTime - 1.5) && (sunRise <= moonRiseTime + 1.5)) newDailyOccurrenceScaleValue += 20;      // moon rise +/- 1,5 h
        if ((sunSet >= moonRiseTime - 1.5) && (sunSet <= moonRiseTime + 1.5)) newDailyOccurrenceScaleValue += 20;
        // Window widths differ by pair: sunrise near moon set allows 2 h, but sunset near moon set
        // only 1.5 h.
        if ((sunRise >= moonSetTime - 2) && (sunRise <= moonSetTime + 2)) newDailyOccurrenceScaleValue += 20;         // moon set + 2 h /-2 h
        if ((sunSet >= moonSetTime - 1.5) && (sunSet <= moonSetTime + 1.5)) newDailyOccurrenceScaleValue += 20;
        // The transit windows also differ, 1.9 h for sunrise but 2 h for sunset.
        if ((sunRise >= moonTransitTime - 1.9) && (sunRise <= moonTransitTime + 1.9)) newDailyOccurrenceScaleValue += 20; //moonTransit  +/- 1,9 h
        if ((sunSet >= moonTransitTime - 2) && (sunSet <= moonTransitTime + 2)) newDailyOccurrenceScaleValue += 20;
        if ((sunRise >= moonUnder - 2) && (sunRise <= moonUnder + 2)) newDailyOccurrenceScaleValue += 20;     //moonUnder + 2 / -2 h
        if ((sunSet >= moonUnder - 2) && (sunSet <= moonUnder + 2)) newDailyOccurrenceScaleValue += 20;


        // The multiply runs before the divide in int arithmetic, and 20*27 = 540 divides by 60
        // exactly. Each hit therefore adds 9, and three hits give 60*27/60 = 27.
        return newDailyOccurrenceScaleValue * 27 / 60; //--> max value 72
    }


    /**
     * Works in three ordered passes on the English phase name and the percentage: a threshold
     * pass, a per-name band pass that can overwrite the icon, and a pass that replaces the name
     * with a string resource. Both results are written back into the MoonData it was given, and
     * that same instance is returned.
     */
    public static MoonData getMoonPhaseData(Context context, MoonData moonData) {

        // The phase name must not be null, because a switch on a null String throws
        // NullPointerException.
        String leLuneTR = moonData.getMoonPhaseData().getMoonPhaseDesc();
        double moonPhasePercentage = moonData.getMoonPhaseData().getMoonPhaseValue();
        // The icon stays an empty string when no branch matches, for example "Waxing Gibbous" at
        // 40.
        String moonPhaseIcon = "";

        // Only the extremes and a narrow band around 50 are decided here. Below 0.1 is new, above
        // 99.9 is full, and strictly between 49.9 and 50.1 any name other than "First Quarter",
        // including "Last Quarter", gets the third quarter icon.
        if (moonPhasePercentage < 0.1) {
            moonPhaseIcon = context.getResources().getString(R.string.wi_moon_new);
        } else if (moonPhasePercentage > 99.9) {
            moonPhaseIcon = context.getResources().getString(R.string.wi_moon_full);
        } else if (moonPhasePercentage > 49.9 && moonPhasePercentage < 50.1) {
            if (leLuneTR.equals("First Quarter")) {
                moonPhaseIcon = context.getResources().getString(R.string.wi_moon_first_quarter);
            } else {
                moonPhaseIcon = context.getResources().getString(R.string.wi_moon_third_quarter);
            }
        }

        // The bands cover 50.1 to 99.9 for gibbous names and 0.1 to 49.9 for crescent names. A
        // value outside them keeps the icon from the first pass, so "Waxing Gibbous" at 99.95
        // keeps the full icon and at 50.05 keeps a quarter icon.
        switch (leLuneTR) {
            case "Waning Gibbous":
                // Waning icons count down as the percentage rises, so 60 picks waning_gibbous_5
                // while the waxing case below picks waxing_gibbous_2.
                if (moonPhasePercentage >= 50.1 && moonPhasePercentage < 58.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_6);
                } else if (moonPhasePercentage >= 58.4 && moonPhasePercentage < 66.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_5);
                } else if (moonPhasePercentage >= 66.7 && moonPhasePercentage < 75.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_4);
                } else if (moonPhasePercentage >= 75.0 && moonPhasePercentage < 83.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_3);
                } else if (moonPhasePercentage >= 83.3 && moonPhasePercentage < 91.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_2);
                } else if (moonPhasePercentage >= 91.6 && moonPhasePercentage <= 99.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_1);
                }
                break;

            // Six bands of about 8.3 each, numbered upwards. For example, 92 falls in 91.6 to 99.9
            // and picks waxing_gibbous_6.
            case "Waxing Gibbous":
                if (moonPhasePercentage >= 50.1 && moonPhasePercentage < 58.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_1);
                } else if (moonPhasePercentage >= 58.4 && moonPhasePercentage < 66.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_2);
                } else if (moonPhasePercentage >= 66.7 && moonPhasePercentage < 75.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_3);
                } else if (moonPhasePercentage >= 75.0 && moonPhasePercentage < 83.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_4);
                } else if (moonPhasePercentage >= 83.3 && moonPhasePercentage < 91.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_5);
                } else if (moonPhasePercentage >= 91.6 && moonPhasePercentage <= 99.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_6);
                }
                break;

            // Reversed numbering here too: 10 falls in 8.4 to 16.7 and picks waning_crescent_5.
            case "Waning Crescent":
                if (moonPhasePercentage >= 0.1 && moonPhasePercentage < 8.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_6);
                } else if (moonPhasePercentage >= 8.4 && moonPhasePercentage < 16.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_5);
                } else if (moonPhasePercentage >= 16.7 && moonPhasePercentage < 25.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_4);
                } else if (moonPhasePercentage >= 25.0 && moonPhasePercentage < 33.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_3);
                } else if (moonPhasePercentage >= 33.3 && moonPhasePercentage < 41.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_2);
                } else if (moonPhasePercentage >= 41.6 && moonPhasePercentage <= 49.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_1);
                }
                break;

            // Numbered upwards, so 10 picks waxing_crescent_2 and 45 picks waxing_crescent_6.
            case "Waxing Crescent":
                if (moonPhasePercentage >= 0.1 && moonPhasePercentage < 8.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_1);
                } else if (moonPhasePercentage >= 8.4 && moonPhasePercentage < 16.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_2);
                } else if (moonPhasePercentage >= 16.7 && moonPhasePercentage < 25.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_3);
                } else if (moonPhasePercentage >= 25.0 && moonPhasePercentage < 33.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_4);
                } else if (moonPhasePercentage >= 33.3 && moonPhasePercentage < 41.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_5);
                } else if (moonPhasePercentage >= 41.6 && moonPhasePercentage <= 49.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_6);
                }
                break;

            default:
                break;
        }


        // This pass must run after the icon pass, because it replaces the English name that the
        // icon cases match on. A name with no case here, such as "Full Moon", is stored unchanged.
        switch (leLuneTR) {
            case "Waning Gibbous":
                leLuneTR = context.getResources().getString(R.string.waningGibbous_TR);
                break;
            case "Waxing Gibbous":
                leLuneTR = context.getResources().getString(R.string.waxingGibbous_TR);
                break;
            case "Waning Crescent":
                leLuneTR = context.getResources().getString(R.string.waningCrescent_TR);
                break;
            case "Full MoonData":
                leLuneTR = context.getResources().getString(R.string.fullMoon_TR);
                break;
            case "New MoonData":
                leLuneTR = context.getResources().getString(R.string.newMoon);
                break;
            case "First Quarter":
                leLuneTR = context.getResources().getString(R.string.firstQuarter_TR);
                break;
            case "Last Quarter":
                leLuneTR = context.getResources().getString(R.string.lastQuarter_TR);
                break;
            case "Waxing Crescent":
                leLuneTR = context.getResources().getString(R.string.waxingCrescent_TR);
                break;
        }

        // The changes land on the caller's object, so holders of this MoonData see them even if
        // the return value is ignored.
        moonData.getMoonPhaseData().setMoonPhaseDesc(leLuneTR);
        moonData.getMoonPhaseData().setMoonPhaseIcon(moonPhaseIcon);

        // The MoonData is logged through its toString together with the raw percentage.
        Log.d("SelmebexSolutionHelper", "moonPhaseDesc: " + moonPhasePercentage + " " + moonData);
        return moonData;
    }

    /**
     * Calculate a score from piecewise quadratic parts of the phase angle.
     * Values up to 17 use the first parabola, values from 34 to 66 the second one,
     * values from 77,5 on the third one; all other values score 0.
     *
     * @return score as integer, 70 at a phase angle of 0.
     */
    public static int getPhaseDayScale(double degreeStep) {
        // Picks one of three parabolas by the magnitude of the angle and returns the floor of the
        // absolute value. For positive inputs it traces a peak of 70 at 0, a peak of 57 at 50 and
        // a peak of 70 at 100, with zero in between.
        double scoreScale;
        if (Math.abs(degreeStep) <= 17.0) {
            // At 0 this gives 70. At 17 it gives 70 - 0.2422145*289 = 70 - 69.99999, which floors
            // to 0, so the curve falls to about 0 at the band edge. The linear term of about 1e-16
            // has no visible effect.
            scoreScale = 70.0 - 1.089158e-16 * degreeStep - 0.2422145 * degreeStep * degreeStep;    // first parabola
        } else if (Math.abs(degreeStep) <= 66.0 && Math.abs(degreeStep) >= 34.0) {
            // The vertex is at 20.89844 / (2*0.2089844) = 50, where the value is 57.5. At 34 and
            // 66 it is about 4.
            scoreScale = 20.89844 * degreeStep - 464.9609 - 0.2089844 * degreeStep * degreeStep;    // second parabola
        } else if (Math.abs(degreeStep) >= 77.5) {
            // The vertex is at 100, where 2765.432 - 1312.716 - 1382.716 = 70. At 77.5 the value
            // is 0, so the curve rises from 0 to 70 over this range.
            scoreScale = 27.65432 * degreeStep - 1312.716 - 0.1382716 * degreeStep * degreeStep;    // third parabola
        } else {
            // Magnitudes strictly between 17 and 34 and between 66 and 77.5 score 0.
            scoreScale = 0;
        }
        // Flooring truncates the fraction, so the 57.5 peak at 50 becomes 57.
        return (int) Math.floor(Math.abs(scoreScale));
    }

    /**
     * Turns a decimal hour into clock text, such as 9.5 into "09:30" or "09:30 AM". The choice
     * depends on the time format stored in user preferences.
     */
    public static String timeStringConverter(double timeInput) {

        String sHour;
        String sMinute;
        String sAfterTime;

        // The preference is read again on each call: 0 selects 24-hour output, 1 selects 12-hour
        // output, and any other value returns null.
        int timeType = UserPreferences.getInstance().readUser().getTimeTypePref();
        Integer minute;

        double minuteRound;
        long dTempHour;

        // Only one day is added, so -1.5 becomes 22.5.
        if (timeInput < 0) {
            timeInput += 24;
        }

        // The cast drops the fraction, so 22.5 gives hour 22.
        dTempHour = (long) timeInput;

        // Minutes are rounded rather than truncated, so 9.5 gives 30 and 7.999 gives 59.94, which
        // rounds to 60.
        minuteRound = Math.round((timeInput - dTempHour) * 60);
        // a rounded-up full minute count belongs to the next hour
        if (minuteRound == 60) {
            dTempHour++;
        }
        // Once the hour has been incremented, a count of 60 minutes is stored as 0, so 7.999
        // becomes 8:00.
        minute = (int) (minuteRound == 60 ? 0 : minuteRound);


        switch (timeType) {
            case 0: // 24 hour format
                // An hour pushed to 24 by minute rounding, as from 23.999, becomes 0 and prints as
                // "00:00".
                if (dTempHour >= 24) dTempHour -= 24; // wrap into the current day
                // Midnight is written with its own "00:" prefix, which is already two digits, so
                // the padding step below skips hour 0.
                if (dTempHour == 0) {
                    sHour = "00:";
                    // Minutes below 10 get a leading zero, so 0.05 h, which is 3 minutes, prints
                    // "00:03".
                    if (minute >= 10) {
                        sMinute = "00:" + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = "00:0" + minute;
                        sHour = sMinute;
                    }

                } else {
                    // Hours 1 to 23 are concatenated unpadded here. For example, 14.25 gives
                    // "14:15" and 9.5 gives "9:30", which the padding step turns into "09:30".
                    sHour = dTempHour + ":";
                    if (minute >= 10) {
                        sMinute = sHour + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = sHour + "0" + minute;
                        sHour = sMinute;
                    }
                }
                // pad single digit hours with a leading 0
                if (dTempHour < 10 && dTempHour != 0)
                    sHour = "0" + sHour;

                return sHour;

            case 1: // 12 hour format
                if (dTempHour >= 24) dTempHour -= 24; // wrap into the current day
                // Hour 0 is shown as 12 with AM, so 0.5 prints "12:30 AM".
                if (dTempHour == 0) {
                    sHour = "12:";
                    if (minute >= 10) {
                        sMinute = "12:" + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = "12:0" + minute;
                        sHour = sMinute;
                    }
                    sAfterTime = "AM";

                } else if (dTempHour > 12) {

                    // Afternoon hours are reduced before formatting, so 13.25 gives "1:15", later
                    // padded to "01:15 PM".
                    dTempHour -= 12;
                    sHour = dTempHour + ":";
                    if (minute >= 10) {
                        sMinute = sHour + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = sHour + "0" + minute;
                        sHour = sMinute;
                    }
                    sAfterTime = "PM";
                } else if (dTempHour == 12) {
                    sHour = "12:";
                    if (minute >= 10) {
                        sMinute = sHour + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = sHour + "0" + minute;
                        sHour = sMinute;
                    }
                    sAfterTime = "PM";

                } else {
                    // Hours 1 to 11 are morning, so 9.75 gives "9:45", later "09:45 AM".
                    sHour = dTempHour + ":";
                    if (minute >= 10) {
                        sMinute = sHour + minute;
                        sHour = sMinute;
                    } else if (minute < 10) {
                        sMinute = sHour + "0" + minute;
                        sHour = sMinute;
                    }
                    sAfterTime = "AM";

                }

                // The check uses the reduced hour, so afternoon hours 1 to 9 are padded too, while
                // 10, 11 and the 12 cases are not.
                if (dTempHour < 10 && dTempHour != 0)
                    sHour = "0" + sHour;


                // The AM or PM suffix is added only after padding, with a single space before it.
                sHour += " " + sAfterTime;

                return sHour;
            default:
                // A preference value other than 0 or 1 returns null, so callers must handle a null
                // result.
                return null;
        }
    }


    /**
     * @return 20 points for every sun rise or sun set within the time window around a moon event, scaled by 27/60
     * @param moonData Object that contains most of moon specific calculation results and information
     * @param sunData Object that contains most of sun specific calculation results and information
     */
    public static int getDailyOccurrenceScale(MoonData moonData, SunData sunData) {

        // The six times come from the MoonData and SunData cycle-time objects. The moon-under time
        // here is read from getMoonCycleTimes().getMoonUnder().
        double moonRiseTime = moonData.getMoonCycleTimes().getRiseTime();
        double moonSetTime = moonData.getMoonCycleTimes().getSetTime();
        double transitTime = moonData.getMoonCycleTimes().getTranstitTime();
        double moonUnderTime = moonData.getMoonCycleTimes().getMoonUnder();
        double sunRiseTime = sunData.getCycleTimes().getRiseTime();
        double sunSetTime = sunData.getCycleTimes().getSetTime();

        int newDailyOccurrenceScaleValue = 0;

        // Uses the same inclusive windows and no midnight wrap as the double-argument overload:
        // 1.5 h around moon rise, 2 or 1.5 h around moon set, 1.9 or 2 h around transit and 2 h
        // around moon under.
        if ((sunRiseTime >= moonRiseTime - 1.5) && (sunRiseTime <= moonRiseTime + 1.5)) newDailyOccurrenceScaleValue += 20;      // moon rise +/- 1,5 h
        if ((sunSetTime >= moonRiseTime - 1.5) && (sunSetTime <= moonRiseTime + 1.5)) newDailyOccurrenceScaleValue += 20;
        if ((sunRiseTime >= moonSetTime - 2) && (sunRiseTime <= moonSetTime + 2)) newDailyOccurrenceScaleValue += 20;         // moon set + 2 h /-2 h
        if ((sunSetTime >= moonSetTime - 1.5) && (sunSetTime <= moonSetTime + 1.5)) newDailyOccurrenceScaleValue += 20;
        if ((sunRiseTime >= transitTime - 1.9) && (sunRiseTime <= transitTime + 1.9)) newDailyOccurrenceScaleValue += 20; //moonTransit  +/- 1,9 h
        if ((sunSetTime >= transitTime - 2) && (sunSetTime <= transitTime + 2)) newDailyOccurrenceScaleValue += 20;
        if ((sunRiseTime >= moonUnderTime - 2) && (sunRiseTime <= moonUnderTime + 2)) newDailyOccurrenceScaleValue += 20;     //moonUnder + 2 / -2 h
        if ((sunSetTime >= moonUnderTime - 2) && (sunSetTime <= moonUnderTime + 2)) newDailyOccurrenceScaleValue += 20;

        // Each hit still adds exactly 9, so the result is 0, 9, 18 and so on up to 72.
        return newDailyOccurrenceScaleValue *27/60; //--> max value 72
    }


    /**
     * @return an array that contains an activity peaks for every rounded 0.5 hour in range 00:00 to 23:59
     * moon rise and moon set get a peak of 25 falling off over 1,5 h on each side,
     * sun rise and sun set a peak of 12 falling off over 1 h on each side,
     * moon transit and major transit a peak of 40 falling off over 2 h on each side.
     */
    public static float[] calcDailyPeaks(MoonData moonData, SunData sunData) {

        double moonRiseTime = moonData.getMoonCycleTimes().getRiseTime();
        double moonSetTime = moonData.getMoonCycleTimes().getSetTime();
        double transitTime = moonData.getMoonCycleTimes().getTranstitTime();
        // Unlike the occurrence overload above, this one takes its fourth moon time from
        // getMajorTransitTime() rather than from the cycle times.
        double moonUnderTime = moonData.getMajorTransitTime();
        double sunRiseTime = sunData.getCycleTimes().getRiseTime();
        double sunSetTime = sunData.getCycleTimes().getSetTime();

        // round times to 0.5 hour order, e.g. 17,3 hour -> 17,5 hour 17h 30m
        float moonRisetTimeRounded = roundToHalf(moonRiseTime);
        float moonSetTimeRounded = roundToHalf(moonSetTime);
        float moonTransitTimeRounded = roundToHalf(transitTime);
        float moonUnderRounded = roundToHalf(moonUnderTime);
        float sunRiseRounded = roundToHalf(sunRiseTime);
        float sunSetRounded = roundToHalf(sunSetTime);


        // Same slot rule as the double-argument overload, with 17.5 h giving slot 35. Each rounded
        // time must lie between 0 and 24.5, because the centre writes are not range-checked.
        int moonRistSubIndex = (int) (moonRisetTimeRounded * 2);    // 17,5 x 2
        int moonSetSubIndex = (int) (moonSetTimeRounded * 2);
        int moonTransitSubIndex = (int) (moonTransitTimeRounded * 2);
        int moonUnderSubIndex = (int) (moonUnderRounded * 2);
        int sunRiseSubIndex = (int) (sunRiseRounded * 2);
        int sunSetSubIndex = (int) (sunSetRounded * 2);


        // Every slot starts at zero, and overlapping events add together.
        float[] dailyPeaks = new float[50];  // one slot for every half hour, plus slots 48 and 49 for times at or after 24:00


        // moonRise: peak 25, falling off over 1,5 h on each side
        dailyPeaks[moonRistSubIndex] += 25;
        // Integer shoulders of 6, 12 and 18 rise towards the centre value of 25.
        for (int i = 3; i > 0; i--) {
            if (moonRistSubIndex - i >= 0 && moonRistSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonRistSubIndex - i] += (25 * (4 - i) / 4);
            }
        }
        for (int i = 1; i < 4; i++) {
            if (moonRistSubIndex + i >= 0 && moonRistSubIndex + i <= 49) {
                dailyPeaks[moonRistSubIndex + i] += (25 * (4 - i) / 4);
            }
        }


        // moonSet: peak 25, falling off over 1,5 h on each side
        dailyPeaks[moonSetSubIndex] += 25;
        // Gives moon set the same seven-slot shape as moon rise.
        for (int i = 3; i > 0; i--) {
            if (moonSetSubIndex - i >= 0 && moonSetSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonSetSubIndex - i] += (25 * (4 - i) / 4);
            }
        }
        for (int i = 1; i < 4; i++) {
            if (moonSetSubIndex + i >= 0 && moonSetSubIndex + i <= 49) {
                dailyPeaks[moonSetSubIndex + i] += (25 * (4 - i) / 4);
            }
        }

        // sunRise: peak 12, falling off over 1 h on each side
        dailyPeaks[sunRiseSubIndex] += 12;
        // Shoulders are 4 and 8 around a centre of 12.
        for (int i = 2; i > 0; i--) {
            if (sunRiseSubIndex - i >= 0 && sunRiseSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[sunRiseSubIndex - i] += (12 * (3 - i) / 3);
            }
        }
        for (int i = 1; i < 3; i++) {
            if (sunRiseSubIndex + i >= 0 && sunRiseSubIndex + i <= 49) {
                dailyPeaks[sunRiseSubIndex + i] += (12 * (3 - i) / 3);
            }
        }

        // sunSet: peak 12, falling off over 1 h on each side
        dailyPeaks[sunSetSubIndex] += 12;
        // Sunset uses the same five-slot shape, 4, 8, 12, 8, 4.
        for (int i = 2; i > 0; i--) {
            if (sunSetSubIndex - i >= 0 && sunSetSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[sunSetSubIndex - i] += (12 * (3 - i) / 3);
            }
        }
        for (int i = 1; i < 3; i++) {
            if (sunSetSubIndex + i >= 0 && sunSetSubIndex + i <= 49) {
                dailyPeaks[sunSetSubIndex + i] += (12 * (3 - i) / 3);
            }
        }



        // moonTransit: peak 40, falling off over 2 h on each side
        dailyPeaks[moonTransitSubIndex] += 40;
        // Shoulders run 8, 16, 24 and 32 around a centre of 40, over nine slots.
        for (int i = 4; i > 0; i--) {
            if (moonTransitSubIndex - i >= 0 && moonTransitSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonTransitSubIndex - i] += (40 * (5 - i) / 5);
            }
        }
        for (int i = 1; i < 5; i++) {
            if (moonTransitSubIndex + i >= 0 && moonTransitSubIndex + i <= 49) {
                dailyPeaks[moonTransitSubIndex + i] += (40 * (5 - i) / 5);
            }
        }


        // major transit: peak 40, falling off over 2 h on each side
        dailyPeaks[moonUnderSubIndex] += 40;
        // Centres on the major transit time read above and adds the same nine-slot shape as moon
        // transit.
        for (int i = 4; i > 0; i--) {
            if (moonUnderSubIndex - i >= 0 && moonUnderSubIndex - i <= 49) {  // skip indices outside the array
                dailyPeaks[moonUnderSubIndex - i] += (40 * (5 - i) / 5);
            }
        }
        for (int i = 1; i < 5; i++) {
            if (moonUnderSubIndex + i >= 0 && moonUnderSubIndex + i <= 49) {
                dailyPeaks[moonUnderSubIndex + i] += (40 * (5 - i) / 5);
            }
        }

        // A new array is returned on each call.
        return dailyPeaks;
    }


    /**
     * Uses the same three ordered passes as the MoonData overload, but reads and writes the name
     * and icon directly on MoonCycles and logs nothing. The same instance is returned.
     */
    public static MoonCycles getMoonPhaseData(Context context ,MoonCycles moonPhaseData) {

        // A null phase name throws NullPointerException at the first switch below.
        String leLuneTR = moonPhaseData.getPhaseName();
        double moonPhasePercentage = moonPhaseData.getPhaseValue();
        String moonPhaseIcon = "";

        // The thresholds match the MoonData overload: below 0.1 is new, above 99.9 is full, and
        // the 49.9 to 50.1 band gives a quarter icon chosen by whether the name is exactly "First
        // Quarter".
        if (moonPhasePercentage < 0.1) {
            moonPhaseIcon = context.getResources().getString(R.string.wi_moon_new);
        } else if (moonPhasePercentage > 99.9) {
            moonPhaseIcon = context.getResources().getString(R.string.wi_moon_full);
        } else if (moonPhasePercentage > 49.9 && moonPhasePercentage < 50.1) {
            if (leLuneTR.equals("First Quarter")) {
                moonPhaseIcon = context.getResources().getString(R.string.wi_moon_first_quarter);
            } else {
                moonPhaseIcon = context.getResources().getString(R.string.wi_moon_third_quarter);
            }
        }

        // The bands can overwrite the first-pass icon. Values outside them, such as 99.95 for a
        // gibbous name, keep it, and the icon stays "" when nothing matches at all.
        switch (leLuneTR) {
            case "Waning Gibbous":
                // The waning gibbous numbering runs downwards, so 60 picks waning_gibbous_5.
                if (moonPhasePercentage >= 50.1 && moonPhasePercentage < 58.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_6);
                } else if (moonPhasePercentage >= 58.4 && moonPhasePercentage < 66.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_5);
                } else if (moonPhasePercentage >= 66.7 && moonPhasePercentage < 75.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_4);
                } else if (moonPhasePercentage >= 75.0 && moonPhasePercentage < 83.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_3);
                } else if (moonPhasePercentage >= 83.3 && moonPhasePercentage < 91.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_2);
                } else if (moonPhasePercentage >= 91.6 && moonPhasePercentage <= 99.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_gibbous_1);
                }
                break;

            case "Waxing Gibbous":
                if (moonPhasePercentage >= 50.1 && moonPhasePercentage < 58.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_1);
                } else if (moonPhasePercentage >= 58.4 && moonPhasePercentage < 66.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_2);
                } else if (moonPhasePercentage >= 66.7 && moonPhasePercentage < 75.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_3);
                } else if (moonPhasePercentage >= 75.0 && moonPhasePercentage < 83.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_4);
                } else if (moonPhasePercentage >= 83.3 && moonPhasePercentage < 91.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_5);
                } else if (moonPhasePercentage >= 91.6 && moonPhasePercentage <= 99.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_gibbous_6);
                }
                break;

            // The waning crescent numbering also runs downwards, so 10 picks waning_crescent_5.
            case "Waning Crescent":
                if (moonPhasePercentage >= 0.1 && moonPhasePercentage < 8.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_6);
                } else if (moonPhasePercentage >= 8.4 && moonPhasePercentage < 16.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_5);
                } else if (moonPhasePercentage >= 16.7 && moonPhasePercentage < 25.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_4);
                } else if (moonPhasePercentage >= 25.0 && moonPhasePercentage < 33.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_3);
                } else if (moonPhasePercentage >= 33.3 && moonPhasePercentage < 41.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_2);
                } else if (moonPhasePercentage >= 41.6 && moonPhasePercentage <= 49.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waning_crescent_1);
                }
                break;

            case "Waxing Crescent":
                if (moonPhasePercentage >= 0.1 && moonPhasePercentage < 8.4) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_1);
                } else if (moonPhasePercentage >= 8.4 && moonPhasePercentage < 16.7) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_2);
                } else if (moonPhasePercentage >= 16.7 && moonPhasePercentage < 25.0) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_3);
                } else if (moonPhasePercentage >= 25.0 && moonPhasePercentage < 33.3) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_4);
                } else if (moonPhasePercentage >= 33.3 && moonPhasePercentage < 41.6) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_5);
                } else if (moonPhasePercentage >= 41.6 && moonPhasePercentage <= 49.9) {
                    moonPhaseIcon = context.getResources().getString(R.string.wi_moon_waxing_crescent_6);
                }
                break;

            default:
                break;
        }


        // This must follow the icon pass, because it replaces the English name those cases compare
        // against. Names with no case stay as they are.
        switch (leLuneTR) {
            case "Waning Gibbous":
                leLuneTR = context.getResources().getString(R.string.waningGibbous_TR);
                break;
            case "Waxing Gibbous":
                leLuneTR = context.getResources().getString(R.string.waxingGibbous_TR);
                break;
            case "Waning Crescent":
                leLuneTR = context.getResources().getString(R.string.waningCrescent_TR);
                break;
            case "Full MoonData":
                leLuneTR = context.getResources().getString(R.string.fullMoon_TR);
                break;
            case "New MoonData":
                leLuneTR = context.getResources().getString(R.string.newMoon);
                break;
            case "First Quarter":
                leLuneTR = context.getResources().getString(R.string.firstQuarter_TR);
                break;
            case "Last Quarter":
                leLuneTR = context.getResources().getString(R.string.lastQuarter_TR);
                break;
            case "Waxing Crescent":
                leLuneTR = context.getResources().getString(R.string.waxingCrescent_TR);
                break;
        }

        // Both values are set on the caller's MoonCycles object itself.
        moonPhaseData.setPhaseName(leLuneTR);
        moonPhaseData.setPhaseIcon(moonPhaseIcon);

        return moonPhaseData;
    }

}
