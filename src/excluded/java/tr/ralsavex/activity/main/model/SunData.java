package tr.ralsavex.activity.main.model;

/**
 * Carries the sun's cycle times. SelmebexResultData reads rise, transit and set from it.
 */
public class SunData {
    private CycleTimes cycleTimes;

    public SunData(CycleTimes cycleTimes) {
        this.cycleTimes = cycleTimes;
    }

    public CycleTimes getCycleTimes() {
        return cycleTimes;
    }

    public void setCycleTimes(CycleTimes cycleTimes) {
        this.cycleTimes = cycleTimes;
    }

    @Override
    public String toString() {
        return "SunData{" +
                "cycleTimes=" + cycleTimes +
                '}';
    }
}
