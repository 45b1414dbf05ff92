/*
 * Creates a new ViewEventEmitter on each get() around the listener-binding set the provider
 * returns at that moment; create() only wraps the constructor.
 */
package unnamed;

import java.util.Set;

public final class ViewEmitterFactory implements ValueProvider<ViewEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<ViewEventListener>>> listeners;

    public ViewEmitterFactory(ValueProvider<Set<ListenerBinding<ViewEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static ViewEmitterFactory create(ValueProvider<Set<ListenerBinding<ViewEventListener>>> listeners) {
        return new ViewEmitterFactory(listeners);
    }

    @Override
    public ViewEventEmitter get() {
        return new ViewEventEmitter(listeners.get());
    }
}
