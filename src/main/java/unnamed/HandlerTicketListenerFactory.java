/*
 * Pairs the TicketHandler from one provider with the executor from another into a single
 * ListenerBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class HandlerTicketListenerFactory implements ValueProvider<ListenerBinding<TicketEventListener>> {
    public final ValueProvider<TicketHandler> handler;
    public final ValueProvider<Executor> executor;

    public HandlerTicketListenerFactory(ValueProvider<TicketHandler> handler, ValueProvider<Executor> executor) {
        this.handler = handler;
        this.executor = executor;
    }

    public static HandlerTicketListenerFactory create(ValueProvider<TicketHandler> handler, ValueProvider<Executor> executor) {
        return new HandlerTicketListenerFactory(handler, executor);
    }

    @Override
    public ListenerBinding<TicketEventListener> get() {
        // Both providers are called on every get, handler first, so each call returns a new
        // binding. It shares instances with other bindings only if the providers return shared
        // ones.
        return new ListenerBinding<>(handler.get(), executor.get());
    }
}
