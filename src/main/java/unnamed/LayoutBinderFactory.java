/*
 * Builds a new LayoutBinder on each get from the binder and coordinator providers.
 * LayoutReportListenerFactory takes a LayoutBinder provider and binds its result to an executor.
 */
package unnamed;

public final class LayoutBinderFactory implements ValueProvider<LayoutBinder> {
    public final ValueProvider<ViewBinder> binder;
    public final ValueProvider<LayoutCoordinator> coordinator;

    public LayoutBinderFactory(ValueProvider<ViewBinder> binder, ValueProvider<LayoutCoordinator> coordinator) {
        this.binder = binder;
        this.coordinator = coordinator;
    }

    @Override
    public LayoutBinder get() {
        return new LayoutBinder(binder.get(), coordinator.get());
    }
}
