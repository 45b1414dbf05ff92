/*
 * Groups the rule, page, wallet and screen emitters with a settings JSON object, page state and
 * request params. All are final fields set once by the constructor, and FetchPipelineFactory can
 * assemble them from providers.
 */
package unnamed;

import org.json.JSONObject;

public final class FetchPipeline {
    public final RuleEventEmitter rules;
    public final PageEventEmitter pages;
    public final JSONObject config;
    public final WalletEventEmitter wallets;
    public final ScreenEventEmitter screens;
    public final PageState page;
    public final RequestParams params;

    public FetchPipeline(RuleEventEmitter rules, PageEventEmitter pages, JSONObject config, WalletEventEmitter wallets, ScreenEventEmitter screens, PageState page, RequestParams params) {
        this.rules = rules;
        this.pages = pages;
        this.config = config;
        this.wallets = wallets;
        this.screens = screens;
        this.page = page;
        this.params = params;
    }
}
