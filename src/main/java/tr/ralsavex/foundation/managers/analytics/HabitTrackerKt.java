/*
 * Holds one private int constant, 12, visible only inside this class.
 */
package tr.ralsavex.foundation.managers.analytics;

public final class HabitTrackerKt {
    private static final int DEFAULT_AVERAGE_TIME_OF_DAY = 12;
}
