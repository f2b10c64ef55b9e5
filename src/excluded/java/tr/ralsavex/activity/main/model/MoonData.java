/*
 * Holds one day's moon results as a mutable bean: a MoonPhaseData, a MoonCycleTimes, the major
 * transit time and four event flags. Nothing is computed here; every field is filled through
 * setters. The one-argument constructor sets only the cycle times, leaving the phase data null,
 * the time 0.0 and the flags false.
 */
package tr.ralsavex.activity.main.model;

public class MoonData {

    private MoonPhaseData moonPhaseData;
    private MoonCycleTimes moonCycleTimes;
    private double majorTransitTime;
    private boolean isMoonRise;
    private boolean isMoonMinorTransit;
    private boolean isMoonSet;
    /**
     * Flags default to false until set, so an unfilled instance reports no rise, set or transit.
     */
    private boolean isMoonMajorTransit;

    public MoonData() {
    }

    public MoonData(MoonCycleTimes moonCycleTimes) {
        this.moonCycleTimes = moonCycleTimes;
    }

    public double getMajorTransitTime() {
        return majorTransitTime;
    }

    public MoonCycleTimes getMoonCycleTimes() {
        return moonCycleTimes;
    }

    public MoonPhaseData getMoonPhaseData() {
        return moonPhaseData;
    }

    public boolean isMoonMajorTransit() {
        return isMoonMajorTransit;
    }

    public boolean isMoonMinorTransit() {
        return isMoonMinorTransit;
    }

    public boolean isMoonRise() {
        return isMoonRise;
    }

    public boolean isMoonSet() {
        return isMoonSet;
    }

    public void setMajorTransitTime(double majorTransitTime) {
        this.majorTransitTime = majorTransitTime;
    }

    public void setMoonMajorTransit(boolean moonMajorTransit) {
        isMoonMajorTransit = moonMajorTransit;
    }

    public void setMoonMinorTransit(boolean moonMinorTransit) {
        isMoonMinorTransit = moonMinorTransit;
    }

    public void setMoonPhaseData(MoonPhaseData moonPhaseData) {
        this.moonPhaseData = moonPhaseData;
    }

    public void setMoonRise(boolean moonRise) {
        isMoonRise = moonRise;
    }

    public void setMoonSet(boolean moonSet) {
        isMoonSet = moonSet;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and null ones print as null.
        return "MoonData{" +
                "moonPhaseData=" + moonPhaseData +
                ", moonCycleTimes=" + moonCycleTimes +
                ", majorTransitTime=" + majorTransitTime +
                ", isMoonRise=" + isMoonRise +
                ", isMoonMinorTransit=" + isMoonMinorTransit +
                ", isMoonSet=" + isMoonSet +
                ", isMoonMajorTransit=" + isMoonMajorTransit +
                '}';
    }
}
