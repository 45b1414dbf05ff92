/*
 * Builds a new ViewController on each get() from eleven providers. Ten of them are resolved at
 * call time, so the controller gets whatever values those providers return then; the ad-view
 * provider is handed over as it is. The factory keeps no state besides the providers, and create()
 * only calls the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ViewControllerFactory implements ValueProvider<ViewController> {
    public final ValueProvider<Context> context;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<RequestFlags> flags;
    public final ValueProvider<PageState> page;
    public final ValueProvider<JSONObject> options;
    public final ValueProvider<SizeCalculator> sizes;
    /**
     * Unlike the other fields, this provider is not called anywhere in this class; ViewController
     * receives it unresolved.
     */
    public final ValueProvider<View> adView;
    public final ValueProvider<JSONObject> adSettings;
    public final ValueProvider<JSONObject> settings;
    public final ValueProvider<Map<String, Object>> tracker;

    public ViewControllerFactory(ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<JSONObject> config, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<JSONObject> options, ValueProvider<SizeCalculator> sizes, ValueProvider<View> adView, ValueProvider<JSONObject> adSettings, ValueProvider<JSONObject> settings, ValueProvider<Map<String, Object>> tracker) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.flags = flags;
        this.page = page;
        this.options = options;
        this.sizes = sizes;
        this.adView = adView;
        this.adSettings = adSettings;
        this.settings = settings;
        this.tracker = tracker;
    }

    public static ViewControllerFactory create(ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<JSONObject> config, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<JSONObject> options, ValueProvider<SizeCalculator> sizes, ValueProvider<View> adView, ValueProvider<JSONObject> adSettings, ValueProvider<JSONObject> settings, ValueProvider<Map<String, Object>> tracker) {
        return new ViewControllerFactory(context, executor, config, flags, page, options, sizes, adView, adSettings, settings, tracker);
    }

    @Override
    public ViewController get() {
        // Argument order must match ViewController's constructor; config, options, adSettings and
        // settings all share the JSONObject type, so a swap among them would still compile and
        // hand the controller the wrong object.
        return new ViewController(context.get(), executor.get(), config.get(), flags.get(), page.get(), options.get(), sizes.get(), adView, adSettings.get(), settings.get(), tracker.get());
    }
}
