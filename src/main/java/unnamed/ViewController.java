/*
 * Collects a context, an executor, several JSON objects, request flags, page state, a size
 * calculator and a tracker map into one object that implements the page, rule, report, coupon and
 * layout listener interfaces; it stores them and adds no behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ViewController implements PageEventListener, RuleEventListener, ReportEventListener, CouponEventListener, LayoutEventListener {
    public final Context context;
    public final Executor executor;
    public final JSONObject config;
    public final RequestFlags flags;
    public final PageState page;
    public final JSONObject options;
    public final SizeCalculator sizes;
    /**
     * Kept as a provider, not a View: the factory passes it through unresolved, so each get() asks
     * the provider again.
     */
    public final ValueProvider<View> adView;
    public final JSONObject adSettings;
    public final JSONObject settings;
    public final Map<String, Object> tracker;

    public ViewController(Context context, Executor executor, JSONObject config, RequestFlags flags, PageState page, JSONObject options, SizeCalculator sizes, ValueProvider<View> adView, JSONObject adSettings, JSONObject settings, Map<String, Object> tracker) {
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
}
