/*
 * Holds the set of store-listener bindings it was given, without copying it.
 */
package unnamed;

import java.util.Set;

public final class StoreEventEmitter {
    public final Set<ListenerBinding<StoreEventListener>> listeners;

    public StoreEventEmitter(Set<ListenerBinding<StoreEventListener>> listeners) {
        this.listeners = listeners;
    }
}
