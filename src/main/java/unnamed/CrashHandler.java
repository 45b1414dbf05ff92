/*
 * Holds, in final fields set once by the constructor, two JSON objects, a coordinator, a binder, a
 * notifier, a sink, two executors and a reporter. CrashHandlerFactory.get builds one from a
 * provider per argument.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class CrashHandler {
    public final JSONObject config;
    public final JSONObject options;
    public final LayoutCoordinator coordinator;
    public final ViewBinder binder;
    public final ErrorNotifier notifier;
    public final ErrorSink sink;
    /**
     * background and listenerExecutor share one type, so only their constructor position tells
     * them apart. Swapping the two arguments still compiles.
     */
    public final Executor background;
    public final Executor listenerExecutor;
    public final CrashReporter reporter;

    public CrashHandler(JSONObject config, JSONObject options, LayoutCoordinator coordinator, ViewBinder binder, ErrorNotifier notifier, ErrorSink sink, Executor background, Executor listenerExecutor, CrashReporter reporter) {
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
}
