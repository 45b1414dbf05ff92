/*
 * Makes a new TicketEventEmitter on each get() from the listener set read at that moment.
 * TicketHandler implements the listener type, so it can be a listener in those bindings.
 */
package unnamed;

import java.util.Set;

public final class TicketEmitterFactory implements ValueProvider<TicketEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<TicketEventListener>>> listeners;

    public TicketEmitterFactory(ValueProvider<Set<ListenerBinding<TicketEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static TicketEmitterFactory create(ValueProvider<Set<ListenerBinding<TicketEventListener>>> listeners) {
        return new TicketEmitterFactory(listeners);
    }

    @Override
    public TicketEventEmitter get() {
        return new TicketEventEmitter(listeners.get());
    }
}
