/*
 * Gathers eighteen collaborators of a result load, all passed to the constructor and kept in final
 * fields with no logic of their own. The builder and collector it receives each hold a
 * ResultHolder provider rather than a holder, so they can reach back to this object once it
 * exists. The constructor takes every part by position and does no checks, so a null argument is
 * simply stored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ResultHolder {
    public final LoadCoordinator loadCoordinator;
    public final Executor background;
    public final ViewBinder binder;
    public final LoadTaskHandle handle;
    public final CrashHandler crashes;
    public final LayoutCoordinator coordinator;
    /**
     * loadOptions and adSettings are both JSONObject and sit seventh and fourteenth in the
     * constructor, so swapping those two arguments compiles but stores each in the other's field.
     */
    public final JSONObject loadOptions;
    public final ResultBuilder builder;
    public final ResultLoader loader;
    public final ResultSource source;
    public final ResultMapper mapper;
    public final ResultCollector collector;
    public final ResultStore store;
    public final JSONObject adSettings;
    /**
     * A boxed Long, so unlike a long it can be null; code that unboxes it must handle that case.
     */
    public final Long now;
    public final Context context;
    public final CrashReporter reporter;
    public final PolicyTracker tracker;

    public ResultHolder(LoadCoordinator loadCoordinator, Executor background, ViewBinder binder, LoadTaskHandle handle, CrashHandler crashes, LayoutCoordinator coordinator, JSONObject loadOptions, ResultBuilder builder, ResultLoader loader, ResultSource source, ResultMapper mapper, ResultCollector collector, ResultStore store, JSONObject adSettings, Long now, Context context, CrashReporter reporter, PolicyTracker tracker) {
        this.loadCoordinator = loadCoordinator;
        this.background = background;
        this.binder = binder;
        this.handle = handle;
        this.crashes = crashes;
        this.coordinator = coordinator;
        this.loadOptions = loadOptions;
        this.builder = builder;
        this.loader = loader;
        this.source = source;
        this.mapper = mapper;
        this.collector = collector;
        this.store = store;
        this.adSettings = adSettings;
        this.now = now;
        this.context = context;
        this.reporter = reporter;
        this.tracker = tracker;
    }
}
