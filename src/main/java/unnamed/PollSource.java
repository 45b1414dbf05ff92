/*
 * Groups a background executor, a SessionController and an AlertMonitor, all set once in final
 * fields, and has no methods.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PollSource {
    public final Executor background;
    public final SessionController controller;
    public final AlertMonitor monitor;

    public PollSource(Executor background, SessionController controller, AlertMonitor monitor) {
        this.background = background;
        this.controller = controller;
        this.monitor = monitor;
    }
}
