/*
 * Builds a ResultHolder from eighteen providers, one per constructor argument. The factory only
 * stores the providers and fetches nothing until get() runs. Each get() then calls every
 * provider's get() once, in the order the fields are declared, and passes the results by position.
 * Three of the providers supply a ResultLoader, a ResultSource and a ResultMapper. Their factories
 * keep a ResultHolder provider rather than a built holder, so building one of them does not in
 * turn build a holder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ResultHolderFactory implements ValueProvider<ResultHolder> {
    public final ValueProvider<LoadCoordinator> loadCoordinator;
    public final ValueProvider<Executor> background;
    public final ValueProvider<ViewBinder> binder;
    public final ValueProvider<LoadTaskHandle> handle;
    public final ValueProvider<CrashHandler> crashes;
    public final ValueProvider<LayoutCoordinator> coordinator;
    /**
     * loadOptions and adSettings share the type ValueProvider<JSONObject> and are told apart only
     * by position, so swapping them in a constructor or create call still compiles.
     */
    public final ValueProvider<JSONObject> loadOptions;
    public final ValueProvider<ResultBuilder> builder;
    public final ValueProvider<ResultLoader> loader;
    public final ValueProvider<ResultSource> source;
    public final ValueProvider<ResultMapper> mapper;
    public final ValueProvider<ResultCollector> collector;
    public final ValueProvider<ResultStore> store;
    public final ValueProvider<JSONObject> adSettings;
    /**
     * RootGraph.now (wall clock) and SessionClockFactory (time since boot) both fit
     * ValueProvider<Long>, so the type alone does not show which clock is passed here.
     */
    public final ValueProvider<Long> now;
    public final ValueProvider<Context> context;
    public final ValueProvider<CrashReporter> reporter;
    public final ValueProvider<PolicyTracker> tracker;

    public ResultHolderFactory(ValueProvider<LoadCoordinator> loadCoordinator, ValueProvider<Executor> background, ValueProvider<ViewBinder> binder, ValueProvider<LoadTaskHandle> handle, ValueProvider<CrashHandler> crashes, ValueProvider<LayoutCoordinator> coordinator, ValueProvider<JSONObject> loadOptions, ValueProvider<ResultBuilder> builder, ValueProvider<ResultLoader> loader, ValueProvider<ResultSource> source, ValueProvider<ResultMapper> mapper, ValueProvider<ResultCollector> collector, ValueProvider<ResultStore> store, ValueProvider<JSONObject> adSettings, ValueProvider<Long> now, ValueProvider<Context> context, ValueProvider<CrashReporter> reporter, ValueProvider<PolicyTracker> tracker) {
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

    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static ResultHolderFactory create(ValueProvider<LoadCoordinator> loadCoordinator, ValueProvider<Executor> background, ValueProvider<ViewBinder> binder, ValueProvider<LoadTaskHandle> handle, ValueProvider<CrashHandler> crashes, ValueProvider<LayoutCoordinator> coordinator, ValueProvider<JSONObject> loadOptions, ValueProvider<ResultBuilder> builder, ValueProvider<ResultLoader> loader, ValueProvider<ResultSource> source, ValueProvider<ResultMapper> mapper, ValueProvider<ResultCollector> collector, ValueProvider<ResultStore> store, ValueProvider<JSONObject> adSettings, ValueProvider<Long> now, ValueProvider<Context> context, ValueProvider<CrashReporter> reporter, ValueProvider<PolicyTracker> tracker) {
        return new ResultHolderFactory(loadCoordinator, background, binder, handle, crashes, coordinator, loadOptions, builder, loader, source, mapper, collector, store, adSettings, now, context, reporter, tracker);
    }

    @Override
    public ResultHolder get() {
        // Returns a new ResultHolder on every call. If any provider's get() throws, no holder is
        // built, but the providers called before it have already run.
        return new ResultHolder(loadCoordinator.get(), background.get(), binder.get(), handle.get(), crashes.get(), coordinator.get(), loadOptions.get(), builder.get(), loader.get(), source.get(), mapper.get(), collector.get(), store.get(), adSettings.get(), now.get(), context.get(), reporter.get(), tracker.get());
    }
}
