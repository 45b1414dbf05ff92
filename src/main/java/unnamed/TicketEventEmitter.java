/*
 * Holds the set of ticket-listener bindings it was given, without copying it.
 */
package unnamed;

import java.util.Set;

public final class TicketEventEmitter {
    public final Set<ListenerBinding<TicketEventListener>> listeners;

    public TicketEventEmitter(Set<ListenerBinding<TicketEventListener>> listeners) {
        this.listeners = listeners;
    }
}
