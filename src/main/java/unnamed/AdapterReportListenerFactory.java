/*
 * Provider that pairs the AdapterBridge, acting as a ReportEventListener, with an executor in a
 * new ListenerBinding on each get().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdapterReportListenerFactory implements ValueProvider<ListenerBinding<ReportEventListener>> {
    public final ValueProvider<AdapterBridge> bridge;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<AdapterLoader> loader;

    public AdapterReportListenerFactory(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        this.bridge = bridge;
        this.executor = executor;
        this.loader = loader;
    }

    public static AdapterReportListenerFactory create(ValueProvider<AdapterBridge> bridge, ValueProvider<Executor> executor, ValueProvider<AdapterLoader> loader) {
        return new AdapterReportListenerFactory(bridge, executor, loader);
    }

    @Override
    public ListenerBinding<ReportEventListener> get() {
        // The bridge is fetched before the executor. With a caching bridge provider, each binding
        // made here wraps the same bridge instance.
        return new ListenerBinding<>(bridge.get(), executor.get());
    }
}
