/*
 * Stores the set of view listener bindings and adds no methods.
 */
package unnamed;

import java.util.Set;

public final class ViewEventEmitter {
    public final Set<ListenerBinding<ViewEventListener>> listeners;

    public ViewEventEmitter(Set<ListenerBinding<ViewEventListener>> listeners) {
        this.listeners = listeners;
    }
}
