/*
 * Provider that binds the AdapterBridge, typed as a TrayEventListener, to an executor in a newly
 * built ListenerBinding on every get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdapterTrayListenerFactory implements ValueProvider<ListenerBinding<TrayEventListener>> {
    public final ValueProvider<AdapterBridge> bridge;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<AdapterLoader> loader;

    public AdapterTrayListenerFactory(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        this.bridge = bridge;
        this.executor = executor;
        this.loader = loader;
    }

    public static AdapterTrayListenerFactory create(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        return new AdapterTrayListenerFactory(bridge, executor, loader);
    }

    @Override
    public ListenerBinding<TrayEventListener> get() {
        // This has the same shape as the rule, report and store factories; only the listener type
        // of the binding differs.
        return new ListenerBinding<>(bridge.get(), executor.get());
    }
}
