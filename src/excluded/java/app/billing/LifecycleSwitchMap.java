package app.billing;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    // Switch indices for lifecycle events; events missing at run time are skipped.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Unmapped events stay 0 and fall to the switch default; ON_PAUSE maps to 1 and ON_RESUME
        // to 2.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
