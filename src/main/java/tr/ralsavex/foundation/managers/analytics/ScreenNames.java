/*
 * Holds six screen-name strings as constants in a singleton holder with a private constructor.
 */
package tr.ralsavex.foundation.managers.analytics;

public final class ScreenNames {
    public static final int $stable = 0;
    public static final String LOCATION_SELECTION = "location_selection";
    public static final String NEW_UI_FEEDBACK = "new_ui_feedback";
    public static final String PLANNER = "planner";
    public static final String SETTINGS = "settings";
    public static final String SELMEBEX = "selmebex";
    /**
     * Each value is its constant name in lowercase, so SPLASH is "splash".
     */
    public static final String SPLASH = "splash";
    public static final ScreenNames INSTANCE = new ScreenNames();

    private ScreenNames() {
    }
}
