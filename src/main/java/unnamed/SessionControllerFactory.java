/*
 * Makes a new SessionController on each get(), reading its four providers in field order: session,
 * background, adInfo, scheduler.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionControllerFactory implements ValueProvider<SessionController> {
    public final ValueProvider<LoadSession> session;
    public final ValueProvider<Executor> background;
    /**
     * RootComponent.adInfo fits here; it calls getApplicationInfo() anew on each get().
     */
    public final ValueProvider<ApplicationInfo> adInfo;
    public final ValueProvider<ScheduledExecutorService> scheduler;

    /**
     * This factory has no static create method, unlike the others, so callers build it with this
     * constructor.
     */
    public SessionControllerFactory(ValueProvider<LoadSession> session, ValueProvider<Executor> background, ValueProvider<ApplicationInfo> adInfo, ValueProvider<ScheduledExecutorService> scheduler) {
        this.session = session;
        this.background = background;
        this.adInfo = adInfo;
        this.scheduler = scheduler;
    }

    @Override
    public SessionController get() {
        return new SessionController(session.get(), background.get(), adInfo.get(), scheduler.get());
    }
}
