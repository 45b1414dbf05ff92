/*
 * Creates a TrayEventEmitter on each get(), pulling the layout emitter, the set of tray listener
 * bindings and the executor from their providers at call time. Whether two calls share those parts
 * depends on the providers, since the factory keeps nothing but them. create() is a static
 * shorthand for the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TrayEmitterFactory implements ValueProvider<TrayEventEmitter> {
    public final ValueProvider<LayoutEventEmitter> layouts;
    public final ValueProvider<Set<ListenerBinding<TrayEventListener>>> listeners;
    public final ValueProvider<Executor> executor;

    public TrayEmitterFactory(ValueProvider<LayoutEventEmitter> layouts, ValueProvider<Set<ListenerBinding<TrayEventListener>>> listeners, ValueProvider<Executor> executor) {
        this.layouts = layouts;
        this.listeners = listeners;
        this.executor = executor;
    }

    public static TrayEmitterFactory create(ValueProvider<LayoutEventEmitter> layouts, ValueProvider<Set<ListenerBinding<TrayEventListener>>> listeners, ValueProvider<Executor> executor) {
        return new TrayEmitterFactory(layouts, listeners, executor);
    }

    @Override
    public TrayEventEmitter get() {
        return new TrayEventEmitter(layouts.get(), listeners.get(), executor.get());
    }
}
