/*
 * Holds a context, a view binder, a crash handler and a ResultHolder provider that is kept as is,
 * since ResultHolder itself takes a ResultCollector.
 */
package unnamed;

import android.content.Context;

public final class ResultCollector {
    public final Context context;
    public final ViewBinder binder;
    public final CrashHandler crashes;
    public final ValueProvider<ResultHolder> holder;

    public ResultCollector(Context context, ViewBinder binder, CrashHandler crashes, ValueProvider<ResultHolder> holder) {
        this.context = context;
        this.binder = binder;
        this.crashes = crashes;
        this.holder = holder;
    }
}
