/*
 * Wraps a ViewModule, and so the single View that module holds.
 */
package unnamed;

public final class ViewBinder {
    public final ViewModule views;

    public ViewBinder(ViewModule views) {
        this.views = views;
    }
}
