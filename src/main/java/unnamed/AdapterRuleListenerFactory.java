/*
 * Provider that puts the AdapterBridge, in its role as RuleEventListener, together with an
 * executor in a fresh ListenerBinding each time get() is called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdapterRuleListenerFactory implements ValueProvider<ListenerBinding<RuleEventListener>> {
    public final ValueProvider<AdapterBridge> bridge;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<AdapterLoader> loader;

    public AdapterRuleListenerFactory(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        this.bridge = bridge;
        this.executor = executor;
        this.loader = loader;
    }

    public static AdapterRuleListenerFactory create(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        return new AdapterRuleListenerFactory(bridge, executor, loader);
    }

    @Override
    public ListenerBinding<RuleEventListener> get() {
        // Each call makes a new binding, but the bridge inside is shared whenever the bridge
        // provider returns a cached instance.
        return new ListenerBinding<>(bridge.get(), executor.get());
    }
}
