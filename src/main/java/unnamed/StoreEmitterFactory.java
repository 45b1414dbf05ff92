/*
 * Makes a new StoreEventEmitter on each get(), giving it the set its provider returns at that
 * moment. If the provider returns one shared set, the emitters share listeners.
 */
package unnamed;

import java.util.Set;

public final class StoreEmitterFactory implements ValueProvider<StoreEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<StoreEventListener>>> listeners;

    public StoreEmitterFactory(ValueProvider<Set<ListenerBinding<StoreEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static StoreEmitterFactory create(ValueProvider<Set<ListenerBinding<StoreEventListener>>> listeners) {
        return new StoreEmitterFactory(listeners);
    }

    @Override
    public StoreEventEmitter get() {
        return new StoreEventEmitter(listeners.get());
    }
}
