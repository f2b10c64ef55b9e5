/*
 * Holds one private int constant, 7, visible only inside this class.
 */
package tr.ralsavex.foundation.managers.analytics;

public final class AppMetricsTrackerKt {
    private static final int DAYS_FOR_SEVEN_DAY_RETURN = 7;
}
