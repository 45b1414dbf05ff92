/*
 * Session events built from nine emitters, which it passes straight to SessionEvents in the same
 * order and adds nothing of its own.
 */
package unnamed;

public final class PrimarySessionEvents extends SessionEvents {
    public PrimarySessionEvents(RuleEventEmitter rules, ReportEventEmitter reports, PageEventEmitter pages, CouponEventEmitter coupons, ScreenEventEmitter screens, WalletEventEmitter wallets, ThemeEventEmitter themes, StoreEventEmitter stores, TrayEventEmitter trays) {
        super(rules, reports, pages, coupons, screens, wallets, themes, stores, trays);
    }
}
