package startup;

import android.app.Activity;

/**
 * Holds the activity that MainActivity publishes when it is created, for code that needs the
 * current activity.
 */
public final class ActivityHolder {
    public static Activity activity;

    private ActivityHolder() {
    }
}
