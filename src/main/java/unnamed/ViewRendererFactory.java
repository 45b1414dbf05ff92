/*
 * Builds a new ViewRenderer on each get(), resolving the session, timing and executor providers at
 * that moment. The timing provider can be a TimeSettingsFactory, in which case each renderer gets
 * fresh TimeSettings around the config JSON read then; create() just forwards to the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewRendererFactory implements ValueProvider<ViewRenderer> {
    public final ValueProvider<LoadSession> session;
    public final ValueProvider<TimeSettings> timing;
    public final ValueProvider<Executor> executor;

    public ViewRendererFactory(ValueProvider<LoadSession> session, ValueProvider<TimeSettings> timing, ValueProvider<Executor> executor) {
        this.session = session;
        this.timing = timing;
        this.executor = executor;
    }

    public static ViewRendererFactory create(ValueProvider<LoadSession> session, ValueProvider<TimeSettings> timing, ValueProvider<Executor> executor) {
        return new ViewRendererFactory(session, timing, executor);
    }

    @Override
    public ViewRenderer get() {
        return new ViewRenderer(session.get(), timing.get(), executor.get());
    }
}
