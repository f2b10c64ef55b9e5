/*
 * Packages a day's results for display: formatted sun and moon event times built once in the
 * constructor, the given major and minor time strings, and the sun and moon cycle objects. The
 * MoonCycles used here is the one imported from app.astronomy. dailyPercentage and hourlyResult
 * start at 0 and null and are filled only through setters.
 */
package tr.ralsavex.activity.main.model;

import app.astronomy.AstroTimeKt;
import app.astronomy.MoonCycles;
import app.astronomy.SunCycles;
import app.formats.TimeFormat;

public class SelmebexResult {

    private int dailyPercentage;

    private float[] hourlyResult;

    private String[] majorMinorTimes;
    private String[] rstTimes;

    private MoonCycles moonCycles;
    private SunCycles sunCycles;

    public SelmebexResult(String majorTime, String minorTime, MoonCycles moonCycles, SunCycles sunCycles, TimeFormat timeFormat) {
        majorMinorTimes = new String[]{majorTime, minorTime};
        // Six entries in fixed order: sunrise, sun transit, sunset, moonrise, moon lower transit,
        // moonset. Moon entries without an event, or with a lower transit of 0.0, show "-- : --".
        // Both cycle objects are dereferenced here, so neither may be null.
        rstTimes = new String[]{AstroTimeKt.formatTime(sunCycles.getSunrise(), timeFormat), AstroTimeKt.formatTime(sunCycles.getSunTransit(), timeFormat),
                AstroTimeKt.formatTime(sunCycles.getSunset(), timeFormat),
                moonCycles.hasMoonrise() ? AstroTimeKt.formatTime(moonCycles.getMoonrise(), timeFormat) : "-- : --",
                moonCycles.getMoonLowerTransit() != 0.0 ? AstroTimeKt.formatTime(moonCycles.getMoonLowerTransit(), timeFormat) : "-- : --",
                moonCycles.hasMoonset() ? AstroTimeKt.formatTime(moonCycles.getMoonset(), timeFormat) : "-- : --"};
        this.moonCycles = moonCycles;
        this.sunCycles = sunCycles;
    }

    public int getDailyPercentage() {
        return dailyPercentage;
    }

    public float[] getHourlyResult() {
        return hourlyResult;
    }

    public String[] getMajorMinorTimes() {
        return majorMinorTimes;
    }

    public MoonCycles getMoonCycles() {
        return moonCycles;
    }

    /**
     * Returns the array built by the constructor; replacing the cycle objects through setters does
     * not rebuild it.
     */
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
