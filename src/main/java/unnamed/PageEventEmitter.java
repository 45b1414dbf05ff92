/*
 * Keeps the page listener bindings it is given in a final field.
 */
package unnamed;

import java.util.Set;

public final class PageEventEmitter {
    public final Set<ListenerBinding<PageEventListener>> listeners;

    public PageEventEmitter(Set<ListenerBinding<PageEventListener>> listeners) {
        this.listeners = listeners;
    }
}
