/*
 * Keeps the CrashSource given to its constructor in one final field.
 */
package unnamed;

public final class CrashReporter {
    public final CrashSource source;

    public CrashReporter(CrashSource source) {
        this.source = source;
    }
}
