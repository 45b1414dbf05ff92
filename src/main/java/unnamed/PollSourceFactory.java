/*
 * Each get builds a new PollSource by reading its three providers in the order background,
 * controller, monitor. There is no static create, so a factory is made only through the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PollSourceFactory implements ValueProvider<PollSource> {
    public final ValueProvider<Executor> background;
    public final ValueProvider<SessionController> controller;
    public final ValueProvider<AlertMonitor> monitor;

    public PollSourceFactory(ValueProvider<Executor> background, ValueProvider<SessionController> controller, ValueProvider<AlertMonitor> monitor) {
        this.background = background;
        this.controller = controller;
        this.monitor = monitor;
    }

    @Override
    public PollSource get() {
        return new PollSource(background.get(), controller.get(), monitor.get());
    }
}
