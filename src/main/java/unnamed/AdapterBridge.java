/*
 * Holds the context, registry map, JSON config, request flags, page state and device string it is
 * built with. It is typed as a rule, report, store and tray listener, so one bridge can back all
 * four Adapter listener bindings.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class AdapterBridge implements RuleEventListener, ReportEventListener, StoreEventListener, TrayEventListener {
    public final Context context;
    public final Map<String, Object> registry;
    public final JSONObject config;
    public final RequestFlags flags;
    public final PageState page;
    public final String device;

    public AdapterBridge(Context context, Map<String, Object> registry, JSONObject config, RequestFlags flags, PageState page, String device) {
        this.context = context;
        this.registry = registry;
        this.config = config;
        this.flags = flags;
        this.page = page;
        this.device = device;
    }
}
