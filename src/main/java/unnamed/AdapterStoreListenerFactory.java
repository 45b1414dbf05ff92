/*
 * Provider that, on each get(), makes a new ListenerBinding coupling the AdapterBridge as a
 * StoreEventListener with the executor from its executor provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdapterStoreListenerFactory implements ValueProvider<ListenerBinding<StoreEventListener>> {
    public final ValueProvider<AdapterBridge> bridge;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<AdapterLoader> loader;

    public AdapterStoreListenerFactory(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        this.bridge = bridge;
        this.executor = executor;
        this.loader = loader;
    }

    public static AdapterStoreListenerFactory create(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        return new AdapterStoreListenerFactory(bridge, executor, loader);
    }

    @Override
    public ListenerBinding<StoreEventListener> get() {
        // The bridge is obtained first, then the executor, and each value is whatever its provider
        // returns at that moment.
        return new ListenerBinding<>(bridge.get(), executor.get());
    }
}
