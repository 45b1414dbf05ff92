/*
 * Keeps the timing settings, session cache, background executor, renderer and scheduler it is
 * given, each in a final field. It is typed as a view, report and alert listener, and
 * AdFetcherFactory builds it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdFetcher implements ViewEventListener, ReportEventListener, AlertListener {
    public final TimeSettings timing;
    public final SessionCache cache;
    public final Executor background;
    public final ViewRenderer renderer;
    public final ScheduledExecutorService scheduler;

    public AdFetcher(TimeSettings timing, SessionCache cache, Executor background, ViewRenderer renderer, ScheduledExecutorService scheduler) {
        this.timing = timing;
        this.cache = cache;
        this.background = background;
        this.renderer = renderer;
        this.scheduler = scheduler;
    }
}
