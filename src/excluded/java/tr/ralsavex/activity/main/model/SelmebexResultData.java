/*
 * Holds one day's display-ready result: the major and minor times, six formatted rise/transit/set
 * strings, the moon and sun data those strings came from, a daily percentage and hourly values.
 * The constructor formats the times once from the cycle times, and the percentage and hourly
 * values are filled in later through setters.
 */
package tr.ralsavex.activity.main.model;

import java.util.Arrays;

import tr.ralsavex.helper.SelmebexSolutionHelper;

public class SelmebexResultData {
    /**
     * Element 0 is the major time and element 1 the minor time, in the order the constructor
     * receives them.
     */
    private String[] majorMinorTimes;
    /**
     * Sun rise, transit and set, then moon rise, transit and set; a moon event that the moon data
     * flags as absent is stored as "-- : --".
     */
    private String[] RSTTimes;
    /**
     * Stays 0 until setDailyPercentage is called.
     */
    private int dailyPercentage;
    private MoonData moonData;
    private SunData sunData;
    /**
     * Null until setHourlyData is called, so toString prints "null" for it before then.
     */
    private float[] hourlyData;

    /**
     * The constructor dereferences both sunData and moonData, so neither may be null.
     */
    public SelmebexResultData(String major_time, String minor_time, MoonData moonData, SunData sunData) {
        majorMinorTimes = new String[]{major_time, minor_time};
        RSTTimes = new String[]{
                SelmebexSolutionHelper.timeStringConverter(sunData.getCycleTimes().getRiseTime()),
                SelmebexSolutionHelper.timeStringConverter(sunData.getCycleTimes().getTranstitTime()),
                SelmebexSolutionHelper.timeStringConverter(sunData.getCycleTimes().getSetTime()),
                (moonData.isMoonRise()) ? SelmebexSolutionHelper.timeStringConverter(moonData.getMoonCycleTimes().getRiseTime()) : "-- : --",
                (moonData.isMoonMinorTransit()) ? SelmebexSolutionHelper.timeStringConverter(moonData.getMoonCycleTimes().getTranstitTime()) : "-- : --",
                (moonData.isMoonSet()) ? SelmebexSolutionHelper.timeStringConverter(moonData.getMoonCycleTimes().getSetTime()) : "-- : --"
        };
        this.moonData = moonData;
        this.sunData = sunData;
    }

    public int getDailyPercentage() {
        return dailyPercentage;
    }

    public float[] getHourlyData() {
        return hourlyData;
    }

    public String[] getMajorMinorTimes() {
        return majorMinorTimes;
    }

    public MoonData getMoonData() {
        return moonData;
    }

    public String[] getRSTTimes() {
        return RSTTimes;
    }

    public SunData getSunData() {
        return sunData;
    }

    public void setDailyPercentage(int dailyPercentage) {
        this.dailyPercentage = dailyPercentage;
    }

    public void setHourlyData(float[] hourlyData) {
        this.hourlyData = hourlyData;
    }

    /**
     * RSTTimes is built only in the constructor, so replacing the moon or sun data here leaves the
     * formatted strings unchanged.
     */
    public void setMoonData(MoonData moonData) {
        this.moonData = moonData;
    }

    public void setSunData(SunData sunData) {
        this.sunData = sunData;
    }

    @Override
    public String toString() {
        return "SelmebexResultData{" +
                "majorMinorTimes=" + Arrays.toString(majorMinorTimes) +
                ", RSTTimes=" + Arrays.toString(RSTTimes) +
                ", dailyPercentage=" + dailyPercentage +
                ", moonData=" + moonData +
                ", sunData=" + sunData +
                ", hourlyData=" + Arrays.toString(hourlyData) +
                '}';
    }
}
