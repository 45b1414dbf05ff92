/*
 * A SessionEvents built from nine emitters, all passed unchanged and in the same order to the
 * superclass constructor. It adds no fields or behaviour.
 */
package unnamed;

public final class FallbackSessionEvents extends SessionEvents {
    public FallbackSessionEvents(RuleEventEmitter rules, ReportEventEmitter reports, PageEventEmitter pages, CouponEventEmitter coupons, ScreenEventEmitter screens, WalletEventEmitter wallets, ThemeEventEmitter themes, StoreEventEmitter stores, TrayEventEmitter trays) {
        super(rules, reports, pages, coupons, screens, wallets, themes, stores, trays);
    }
}
