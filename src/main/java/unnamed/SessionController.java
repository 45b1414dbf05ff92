/*
 * Bundles a LoadSession, a background Executor, the app's ApplicationInfo and a
 * ScheduledExecutorService, as given. Wired from RootGraph, the two executors are a cached pool
 * and a single-thread scheduler.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionController {
    public final LoadSession session;
    public final Executor background;
    public final ApplicationInfo adInfo;
    public final ScheduledExecutorService scheduler;

    public SessionController(LoadSession session, Executor background, ApplicationInfo adInfo, ScheduledExecutorService scheduler) {
        this.session = session;
        this.background = background;
        this.adInfo = adInfo;
        this.scheduler = scheduler;
    }
}
