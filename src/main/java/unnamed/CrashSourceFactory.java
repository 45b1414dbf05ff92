/*
 * Makes a new CrashSource on each get from whatever the binder provider returns at that moment.
 * Together with CrashReporterFactory it forms the chain binder, source, reporter.
 */
package unnamed;

public final class CrashSourceFactory implements ValueProvider<CrashSource> {
    public final ValueProvider<ViewBinder> binder;

    public CrashSourceFactory(ValueProvider<ViewBinder> binder) {
        this.binder = binder;
    }

    public static CrashSourceFactory create(ValueProvider<ViewBinder> binder) {
        return new CrashSourceFactory(binder);
    }

    @Override
    public CrashSource get() {
        return new CrashSource(binder.get());
    }
}
