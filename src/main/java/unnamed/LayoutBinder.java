/*
 * A report listener that holds a ViewBinder and a LayoutCoordinator. It declares no listener
 * methods of its own.
 */
package unnamed;

public final class LayoutBinder implements ReportEventListener {
    public final ViewBinder binder;
    public final LayoutCoordinator coordinator;

    public LayoutBinder(ViewBinder binder, LayoutCoordinator coordinator) {
        this.binder = binder;
        this.coordinator = coordinator;
    }
}
