/*
 * Each get builds a new PageEventEmitter around the listener set that the provider returns at that
 * call.
 */
package unnamed;

import java.util.Set;

public final class PageEmitterFactory implements ValueProvider<PageEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<PageEventListener>>> listeners;

    public PageEmitterFactory(ValueProvider<Set<ListenerBinding<PageEventListener>>> listeners) {
        this.listeners = listeners;
    }

    /**
     * Does the same as calling the constructor with the same provider.
     */
    public static PageEmitterFactory create(ValueProvider<Set<ListenerBinding<PageEventListener>>> listeners) {
        return new PageEmitterFactory(listeners);
    }

    @Override
    public PageEventEmitter get() {
        return new PageEventEmitter(listeners.get());
    }
}
