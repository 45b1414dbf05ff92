/*
 * Unlike the typed emitters, its set accepts bindings of any listener type.
 */
package unnamed;

import java.util.Set;

public final class ScreenEventEmitter {
    public final Set<ListenerBinding<?>> listeners;

    public ScreenEventEmitter(Set<ListenerBinding<?>> listeners) {
        this.listeners = listeners;
    }
}
