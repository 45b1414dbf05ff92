/*
 * Each get builds a ResultCollector. It resolves the context, binder and crash handler providers
 * in that order, but passes the holder provider itself.
 */
package unnamed;

import android.content.Context;

public final class ResultCollectorFactory implements ValueProvider<ResultCollector> {
    public final ValueProvider<Context> context;
    public final ValueProvider<ViewBinder> binder;
    public final ValueProvider<CrashHandler> crashes;
    public final ValueProvider<ResultHolder> holder;

    public ResultCollectorFactory(ValueProvider<Context> context, ValueProvider<ViewBinder> binder, ValueProvider<CrashHandler> crashes, ValueProvider<ResultHolder> holder) {
        this.context = context;
        this.binder = binder;
        this.crashes = crashes;
        this.holder = holder;
    }

    public static ResultCollectorFactory create(ValueProvider<Context> context, ValueProvider<ViewBinder> binder, ValueProvider<CrashHandler> crashes, ValueProvider<ResultHolder> holder) {
        return new ResultCollectorFactory(context, binder, crashes, holder);
    }

    @Override
    public ResultCollector get() {
        // holder goes in as the provider, not holder.get(). ResultHolder's constructor needs a
        // ResultCollector, so reading the holder here would need a collector before this one
        // exists; the collector reads the holder through the provider later.
        return new ResultCollector(context.get(), binder.get(), crashes.get(), holder);
    }
}
