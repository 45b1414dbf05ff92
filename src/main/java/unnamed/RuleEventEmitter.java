/*
 * Keeps the listener set it is given, without copying it.
 */
package unnamed;

import java.util.Set;

public final class RuleEventEmitter {
    public final Set<ListenerBinding<RuleEventListener>> listeners;

    public RuleEventEmitter(Set<ListenerBinding<RuleEventListener>> listeners) {
        this.listeners = listeners;
    }
}
