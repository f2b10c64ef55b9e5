/*
 * Holds three times as doubles: rise, transit and set. They are set only in the constructor, and
 * toString formats each one through SelmebexSolutionHelper.
 */
package tr.ralsavex.activity.main.model;

import tr.ralsavex.helper.SelmebexSolutionHelper;

public class CycleTimes {

    private double riseTime;
    private double setTime;
    private double transitTime;

    /**
     * Arguments go rise, transit, set, which differs from the field order; swapping the last two
     * silently swaps the values.
     */
    public CycleTimes(double riseTime, double transitTime, double setTime) {
        this.riseTime = riseTime;
        this.transitTime = transitTime;
        this.setTime = setTime;
    }

    public double getRiseTime() {
        return riseTime;
    }

    public double getSetTime() {
        return setTime;
    }

    public double getTranstitTime() {
        return transitTime;
    }

    /**
     * Each time goes through SelmebexSolutionHelper.timeStringConverter instead of printing the raw
     * double.
     */
    @Override
    public String toString() {
        return "CycleTimes{" +
                "riseTime=" + SelmebexSolutionHelper.timeStringConverter(riseTime) +
                ", transtitTime=" + SelmebexSolutionHelper.timeStringConverter(transitTime) +
                ", setTime=" + SelmebexSolutionHelper.timeStringConverter(setTime) +
                '}';
    }
}
