/*
 * Provider that makes a fresh layout-event ListenerBinding around the ViewController and an
 * executor every time get() is called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControllerLayoutListenerFactory implements ValueProvider<ListenerBinding<LayoutEventListener>> {
    public final ValueProvider<ViewController> controller;
    public final ValueProvider<Executor> executor;

    public ControllerLayoutListenerFactory(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public static ControllerLayoutListenerFactory create(ValueProvider<ViewController> controller, ValueProvider<Executor> executor) {
        return new ControllerLayoutListenerFactory(controller, executor);
    }

    @Override
    public ListenerBinding<LayoutEventListener> get() {
        // Only the listener type differs from the other Controller factories; the controller and
        // executor come straight from their providers.
        return new ListenerBinding<>(controller.get(), executor.get());
    }
}
