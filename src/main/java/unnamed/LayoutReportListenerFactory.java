/*
 * Binds the LayoutBinder from its provider to the ConfigModule's executor field, making a report
 * listener binding. Both are read again on each get.
 */
package unnamed;

public final class LayoutReportListenerFactory implements ValueProvider<ListenerBinding<ReportEventListener>> {
    public final ConfigModule config;
    public final ValueProvider<LayoutBinder> binder;

    public LayoutReportListenerFactory(ConfigModule config, ValueProvider<LayoutBinder> binder) {
        this.config = config;
        this.binder = binder;
    }

    @Override
    public ListenerBinding<ReportEventListener> get() {
        return new ListenerBinding<>(binder.get(), config.executor);
    }
}
