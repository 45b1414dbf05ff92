/*
 * Groups one emitter per event kind so a session can be handed all of them as a single object. The
 * constructor stores each argument in the field of the matching name. Because every parameter has
 * its own type, passing two of them in the wrong order does not compile.
 */
package unnamed;

/** The nine emitters that a load session reports through. */
public class SessionEvents {
    public final RuleEventEmitter rules;
    public final ReportEventEmitter reports;
    public final PageEventEmitter pages;
    public final CouponEventEmitter coupons;
    public final ScreenEventEmitter screens;
    public final WalletEventEmitter wallets;
    public final ThemeEventEmitter themes;
    public final StoreEventEmitter stores;
    public final TrayEventEmitter trays;

    public SessionEvents(RuleEventEmitter rules, ReportEventEmitter reports, PageEventEmitter pages, CouponEventEmitter coupons, ScreenEventEmitter screens, WalletEventEmitter wallets, ThemeEventEmitter themes, StoreEventEmitter stores, TrayEventEmitter trays) {
        this.rules = rules;
        this.reports = reports;
        this.pages = pages;
        this.coupons = coupons;
        this.screens = screens;
        this.wallets = wallets;
        this.themes = themes;
        this.stores = stores;
        this.trays = trays;
    }
}
