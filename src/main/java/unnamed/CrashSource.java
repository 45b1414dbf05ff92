/*
 * Wraps the ViewBinder given to its constructor in one final field.
 */
package unnamed;

public final class CrashSource {
    public final ViewBinder binder;

    public CrashSource(ViewBinder binder) {
        this.binder = binder;
    }
}
