/*
 * Holds the set of ThemeEvents.Listener bindings it was given, without copying it.
 */
package unnamed;

import java.util.Set;

public final class ThemeEventEmitter {
    public final Set<ListenerBinding<ThemeEvents.Listener>> listeners;

    public ThemeEventEmitter(Set<ListenerBinding<ThemeEvents.Listener>> listeners) {
        this.listeners = listeners;
    }
}
