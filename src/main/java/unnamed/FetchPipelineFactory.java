/*
 * Assembles a new FetchPipeline on each get from seven providers, one per constructor argument,
 * calling each provider once in argument order. The providers are only stored at construction and
 * read in get. A provider can therefore be wired before its value exists, for example a
 * DelegatingProvider whose delegate is set later to close a cycle.
 */
package unnamed;

import org.json.JSONObject;

public final class FetchPipelineFactory implements ValueProvider<FetchPipeline> {
    public final ValueProvider<RuleEventEmitter> rules;
    public final ValueProvider<PageEventEmitter> pages;
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<WalletEventEmitter> wallets;
    public final ValueProvider<ScreenEventEmitter> screens;
    public final ValueProvider<PageState> page;
    public final ValueProvider<RequestParams> params;

    public FetchPipelineFactory(ValueProvider<RuleEventEmitter> rules, ValueProvider<PageEventEmitter> pages, ValueProvider<JSONObject> config, ValueProvider<WalletEventEmitter> wallets, ValueProvider<ScreenEventEmitter> screens, ValueProvider<PageState> page, ValueProvider<RequestParams> params) {
        this.rules = rules;
        this.pages = pages;
        this.config = config;
        this.wallets = wallets;
        this.screens = screens;
        this.page = page;
        this.params = params;
    }

    @Override
    public FetchPipeline get() {
        // If any provider throws, construction stops there and the providers after it in the
        // argument list are not called.
        return new FetchPipeline(rules.get(), pages.get(), config.get(), wallets.get(), screens.get(), page.get(), params.get());
    }
}
