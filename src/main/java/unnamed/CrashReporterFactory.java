/*
 * Builds a new CrashReporter on each get, asking the source provider for a CrashSource at that
 * moment rather than when the factory is made.
 */
package unnamed;

public final class CrashReporterFactory implements ValueProvider<CrashReporter> {
    public final ValueProvider<CrashSource> source;

    public CrashReporterFactory(ValueProvider<CrashSource> source) {
        this.source = source;
    }

    public static CrashReporterFactory create(ValueProvider<CrashSource> source) {
        return new CrashReporterFactory(source);
    }

    @Override
    public CrashReporter get() {
        return new CrashReporter(source.get());
    }
}
