package app.time;

import app.clock.IndexedClock;

import app.platform.Platform;

public abstract class ClockHolder {
    public static final Clock CLOCK;

    static {
        // A null SDK version is treated like 26 or higher.
        Integer sdk = Platform.sdkVersion;
        // SDK levels below 26 get variant 18, everything else variant 17
        Clock platformClock = (sdk == null || sdk >= 26) ? null : new IndexedClock(18);
        if (platformClock == null) {
            platformClock = new IndexedClock(17);
        }
        CLOCK = platformClock;
    }
}
