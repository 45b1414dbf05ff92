/*
 * Each get pairs a ReportLoader, read fresh from its provider, with the module's executor field,
 * as a view event listener binding.
 */
package unnamed;

public final class ReportViewListenerFactory implements ValueProvider<ListenerBinding<ViewEventListener>> {
    public final ListenerModule module;
    public final ValueProvider<ReportLoader> loader;

    public ReportViewListenerFactory(ListenerModule module, ValueProvider<ReportLoader> loader) {
        this.module = module;
        this.loader = loader;
    }

    public static ReportViewListenerFactory create(ListenerModule module, ValueProvider<ReportLoader> loader) {
        return new ReportViewListenerFactory(module, loader);
    }

    @Override
    public ListenerBinding<ViewEventListener> get() {
        // ReportLoader implements ViewEventListener, which lets it fill this binding;
        // ReportCouponListenerFactory binds the same loader type for coupon events.
        return new ListenerBinding<>(loader.get(), module.executor);
    }
}
