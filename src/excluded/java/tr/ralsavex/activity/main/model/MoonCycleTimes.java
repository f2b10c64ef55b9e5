/*
 * Adds a moonUnder value to the three cycle times. toString prints moonUnder unformatted and
 * appends the parent's formatted string after its own closing brace.
 */
package tr.ralsavex.activity.main.model;

public class MoonCycleTimes extends CycleTimes {
    private double moonUnder;

    public MoonCycleTimes(double riseTime, double transitTime, double setTime, double moonUnder) {
        super(riseTime, transitTime, setTime);
        this.moonUnder = moonUnder;
    }

    public double getMoonUnder() {
        return moonUnder;
    }

    @Override
    public String toString() {
        return "MoonCycleTimes{" +
                "moonUnder=" + moonUnder +
                '}' + super.toString();
    }
}
