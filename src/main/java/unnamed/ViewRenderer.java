/*
 * Groups a load session, the timing settings and an executor; it only stores the three values it
 * is given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewRenderer {
    public final LoadSession session;
    public final TimeSettings timing;
    public final Executor executor;

    public ViewRenderer(LoadSession session, TimeSettings timing, Executor executor) {
        this.session = session;
        this.timing = timing;
        this.executor = executor;
    }
}
