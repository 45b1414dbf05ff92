/*
 * Each get pairs a ReportLoader, read fresh from its provider, with the module's executor field,
 * as a coupon listener binding.
 */
package unnamed;

public final class ReportCouponListenerFactory implements ValueProvider<ListenerBinding<CouponEventListener>> {
    public final ListenerModule module;
    public final ValueProvider<ReportLoader> loader;

    public ReportCouponListenerFactory(ListenerModule module, ValueProvider<ReportLoader> loader) {
        this.module = module;
        this.loader = loader;
    }

    public static ReportCouponListenerFactory create(ListenerModule module, ValueProvider<ReportLoader> loader) {
        return new ReportCouponListenerFactory(module, loader);
    }

    @Override
    public ListenerBinding<CouponEventListener> get() {
        // ReportLoader implements CouponEventListener, which lets it fill this binding; the
        // executor comes straight from the module, not through a provider.
        return new ListenerBinding<>(loader.get(), module.executor);
    }
}
