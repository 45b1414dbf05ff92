/*
 * Keeps the set of layout listener bindings it was given, each a listener with its executor.
 */
package unnamed;

import java.util.Set;

public final class LayoutEventEmitter {
    public final Set<ListenerBinding<LayoutEventListener>> listeners;

    public LayoutEventEmitter(Set<ListenerBinding<LayoutEventListener>> listeners) {
        this.listeners = listeners;
    }
}
