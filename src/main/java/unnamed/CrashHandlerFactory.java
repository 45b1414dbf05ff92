/*
 * Builds a CrashHandler on demand from nine providers, one per constructor argument. create only
 * forwards to the constructor, which just stores the providers, so nothing is fetched until get.
 * Each get calls every provider once, in argument order, and returns a new CrashHandler. The parts
 * inside it are shared with other handlers only when the providers themselves hand out shared
 * instances.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class CrashHandlerFactory implements ValueProvider<CrashHandler> {
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<JSONObject> options;
    public final ValueProvider<LayoutCoordinator> coordinator;
    public final ValueProvider<ViewBinder> binder;
    public final ValueProvider<ErrorNotifier> notifier;
    public final ValueProvider<ErrorSink> sink;
    /**
     * Both executor providers have the type ValueProvider<Executor>, so only their position
     * decides which one becomes the handler's background executor and which its listener executor.
     */
    public final ValueProvider<Executor> background;
    public final ValueProvider<Executor> listenerExecutor;
    public final ValueProvider<CrashReporter> reporter;

    public CrashHandlerFactory(ValueProvider<JSONObject> config, ValueProvider<JSONObject> options, ValueProvider<LayoutCoordinator> coordinator, ValueProvider<ViewBinder> binder, ValueProvider<ErrorNotifier> notifier, ValueProvider<ErrorSink> sink, ValueProvider<Executor> background, ValueProvider<Executor> listenerExecutor, ValueProvider<CrashReporter> reporter) {
        this.config = config;
        this.options = options;
        this.coordinator = coordinator;
        this.binder = binder;
        this.notifier = notifier;
        this.sink = sink;
        this.background = background;
        this.listenerExecutor = listenerExecutor;
        this.reporter = reporter;
    }

    public static CrashHandlerFactory create(ValueProvider<JSONObject> config, ValueProvider<JSONObject> options, ValueProvider<LayoutCoordinator> coordinator, ValueProvider<ViewBinder> binder, ValueProvider<ErrorNotifier> notifier, ValueProvider<ErrorSink> sink, ValueProvider<Executor> background, ValueProvider<Executor> listenerExecutor, ValueProvider<CrashReporter> reporter) {
        return new CrashHandlerFactory(config, options, coordinator, binder, notifier, sink, background, listenerExecutor, reporter);
    }

    @Override
    public CrashHandler get() {
        // Providers are resolved left to right. If one throws, the build stops, no handler is
        // returned and the later providers are never called.
        return new CrashHandler(config.get(), options.get(), coordinator.get(), binder.get(), notifier.get(), sink.get(), background.get(), listenerExecutor.get(), reporter.get());
    }
}
