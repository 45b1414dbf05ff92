/*
 * Provider that wraps the ViewController and the executor its provider supplies in a new
 * page-event ListenerBinding on each get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControllerPageListenerFactory implements ValueProvider<ListenerBinding<PageEventListener>> {
    public final ValueProvider<ViewController> controller;
    public final ValueProvider<Executor> executor;

    public ControllerPageListenerFactory(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public static ControllerPageListenerFactory create(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        return new ControllerPageListenerFactory(controller, executor);
    }

    @Override
    public ListenerBinding<PageEventListener> get() {
        // Each call asks both providers again, so whether bindings share a controller depends on
        // the controller provider.
        return new ListenerBinding<>(controller.get(), executor.get());
    }
}
