/*
 * Holds seven values in final fields: the same context, registry, flags, page and device that
 * AdapterBridge takes, plus a cache map and a settings JSON object. Unlike the bridge, it
 * implements no listener interface.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class AdapterLoader {
    public final Context context;
    public final Map<String, Object> registry;
    public final RequestFlags flags;
    public final PageState page;
    public final String device;
    public final Map<String, Object> cache;
    public final JSONObject settings;

    public AdapterLoader(Context context, Map<String, Object> registry, RequestFlags flags, PageState page, String device, Map<String, Object> cache, JSONObject settings) {
        this.context = context;
        this.registry = registry;
        this.flags = flags;
        this.page = page;
        this.device = device;
        this.cache = cache;
        this.settings = settings;
    }
}
