/*
 * Holds the fixed, unmodifiable startup task list: remote config first, then the force-update
 * check.
 */
package app.main;

import java.util.List;

public abstract class StartupConfig {
    public static final List<PendingTask> startupSteps = List.of(PendingTask.FETCHING_REMOTE_CONFIG, PendingTask.CHECKING_FORCE_UPDATE);
}
