/*
 * Each get builds a new ReportEventEmitter around the report listener bindings that the provider
 * gives at that call.
 */
package unnamed;

import java.util.Set;

public final class ReportEmitterFactory implements ValueProvider<ReportEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<ReportEventListener>>> listeners;

    public ReportEmitterFactory(ValueProvider<Set<ListenerBinding<ReportEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static ReportEmitterFactory create(ValueProvider<Set<ListenerBinding<ReportEventListener>>> listeners) {
        return new ReportEmitterFactory(listeners);
    }

    @Override
    public ReportEventEmitter get() {
        // Nothing is cached, so each call gives a separate emitter holding the set the provider
        // returns at that moment.
        return new ReportEventEmitter(listeners.get());
    }
}
