/*
 * Provider that builds a new AdapterBridge on each get() from six providers, one for each
 * constructor argument. Nothing is cached here, so the four Adapter listener factories share one
 * bridge only if the bridge provider they receive caches it.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public final class AdapterBridgeFactory implements ValueProvider<AdapterBridge> {
    public final ValueProvider<Context> context;
    public final ValueProvider<Map<String, Object>> registry;
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<RequestFlags> flags;
    public final ValueProvider<PageState> page;
    public final ValueProvider<String> device;

    public AdapterBridgeFactory(ValueProvider<Context> context, ValueProvider<Map<String, Object>> registry, ValueProvider<JSONObject> config, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<String> device) {
        this.context = context;
        this.registry = registry;
        this.config = config;
        this.flags = flags;
        this.page = page;
        this.device = device;
    }

    public static AdapterBridgeFactory create(ValueProvider<Context> context, ValueProvider<Map<String, Object>> registry, ValueProvider<JSONObject> config, ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<String> device) {
        return new AdapterBridgeFactory(context, registry, config, flags, page, device);
    }

    @Override
    public AdapterBridge get() {
        // The providers are asked in the order context, registry, config, flags, page, device,
        // matching the AdapterBridge constructor. If one throws, the build stops before the later
        // ones are asked.
        return new AdapterBridge(context.get(), registry.get(), config.get(), flags.get(), page.get(), device.get());
    }
}
