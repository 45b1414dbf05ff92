package unnamed;

public final class PrimarySessionEvents {
    public final RuleEventEmitter ruleEmitter;
    public final ReportEventEmitter reportEmitter;
    public final PageEventEmitter pageEmitter;
    public final CouponEventEmitter couponEmitter;
    public final ScreenEventEmitter screenEmitter;
    public final WalletEventEmitter walletEmitter;
    public final ThemeEventEmitter themeEmitter;
    public final StoreEventEmitter storeEmitter;
    public final TrayEventEmitter trayEmitter;

    public PrimarySessionEvents(RuleEventEmitter ruleEmitter, ReportEventEmitter reportEmitter, PageEventEmitter pageEmitter, CouponEventEmitter couponEmitter, ScreenEventEmitter screenEmitter, WalletEventEmitter walletEmitter, ThemeEventEmitter themeEmitter, StoreEventEmitter storeEmitter, TrayEventEmitter trayEmitter) {
        this.ruleEmitter = ruleEmitter;
        this.reportEmitter = reportEmitter;
        this.pageEmitter = pageEmitter;
        this.couponEmitter = couponEmitter;
        this.screenEmitter = screenEmitter;
        this.walletEmitter = walletEmitter;
        this.themeEmitter = themeEmitter;
        this.storeEmitter = storeEmitter;
        this.trayEmitter = trayEmitter;
    }
}
