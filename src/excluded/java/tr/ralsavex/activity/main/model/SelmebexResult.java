package tr.ralsavex.activity.main.model;

import tr.ralsavex.helper.SelmebexSolutionHelper;

/**
 * Display result for one day. dailyPercentage stays 0 and hourlyResult null until their setters
 * run.
 */
public class SelmebexResult {

    private int dailyPercentage;

    private float[] hourlyResult;

    private String[] majorMinorTimes;
    private String[] rstTimes;

    private MoonCycles moonCycles;
    private SunCycles sunCycles;

    /**
     * Reads both cycle objects immediately, so neither may be null.
     */
    public SelmebexResult(String majorTime, String minorTime, MoonCycles moonCycles, SunCycles sunCycles) {
        majorMinorTimes = new String[]{majorTime, minorTime};
        // Order: sun rise, sun transit, sun set, moon rise, moon minor transit, moon set. Moon
        // events whose flag is false show "-- : --".
        rstTimes = new String[]{SelmebexSolutionHelper.timeStringConverter(sunCycles.getRiseTime()), SelmebexSolutionHelper.timeStringConverter(sunCycles.getTransitTime()),
                SelmebexSolutionHelper.timeStringConverter(sunCycles.getSetTime()),
                moonCycles.doesRise() ? SelmebexSolutionHelper.timeStringConverter(moonCycles.getRiseTime()) : "-- : --",
                moonCycles.doesMinorTransit() ? SelmebexSolutionHelper.timeStringConverter(moonCycles.getMinorTransitTime()) : "-- : --",
                moonCycles.doesSet() ? SelmebexSolutionHelper.timeStringConverter(moonCycles.getSetTime()) : "-- : --"};
        this.moonCycles = moonCycles;
        this.sunCycles = sunCycles;
    }

    public int getDailyPercentage() {
        return dailyPercentage;
    }

    /**
     * Returns the stored array itself, so changes through it are seen here.
     */
    public float[] getHourlyResult() {
        return hourlyResult;
    }

    public String[] getMajorMinorTimes() {
        return majorMinorTimes;
    }

    public MoonCycles getMoonCycles() {
        return moonCycles;
    }

    public String[] getRSTTimes() {
        return rstTimes;
    }

    public SunCycles getSunCycles() {
        return sunCycles;
    }

    public void setDailyPercentage(int dailyPercentage) {
        this.dailyPercentage = dailyPercentage;
    }

    public void setHourlyResult(float[] hourlyResult) {
        this.hourlyResult = hourlyResult;
    }

    public void setMoonCycles(MoonCycles moonCycles) {
        this.moonCycles = moonCycles;
    }

    public void setSunCycles(SunCycles sunCycles) {
        this.sunCycles = sunCycles;
    }
}
