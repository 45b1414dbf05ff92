/*
 * Provider that builds a new AdapterLoader on each get() from seven providers, one for each
 * constructor argument, and caches nothing itself. The Adapter listener factories receive a
 * provider of this type alongside the bridge provider.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class AdapterLoaderFactory implements ValueProvider<AdapterLoader> {
    public final ValueProvider<Context> context;
    public final ValueProvider<Map<String, Object>> registry;
    public final ValueProvider<RequestFlags> flags;
    public final ValueProvider<PageState> page;
    public final ValueProvider<String> device;
    public final ValueProvider<Map<String, Object>> cache;
    public final ValueProvider<JSONObject> settings;

    public AdapterLoaderFactory(ValueProvider<Context> context, ValueProvider<Map<String, Object>> registry, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<String> device, ValueProvider<Map<String, Object>> cache, ValueProvider<JSONObject> settings) {
        this.context = context;
        this.registry = registry;
        this.flags = flags;
        this.page = page;
        this.device = device;
        this.cache = cache;
        this.settings = settings;
    }

    public static AdapterLoaderFactory create(ValueProvider<Context> context, ValueProvider<Map<String, Object>> registry, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<String> device, ValueProvider<Map<String, Object>> cache, ValueProvider<JSONObject> settings) {
        return new AdapterLoaderFactory(context, registry, flags, page, device, cache, settings);
    }

    @Override
    public AdapterLoader get() {
        // Arguments are evaluated left to right, so context is fetched first and settings last,
        // and an exception from any provider aborts the build before the later ones run. Compared
        // with AdapterBridgeFactory, config is gone and cache and settings come at the end.
        return new AdapterLoader(context.get(), registry.get(), flags.get(), page.get(), device.get(), cache.get(), settings.get());
    }
}
