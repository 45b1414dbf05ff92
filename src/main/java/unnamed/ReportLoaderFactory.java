/*
 * Each get builds a new ReportLoader, reading its three providers in the order adInfo, page,
 * config.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public final class ReportLoaderFactory implements ValueProvider<ReportLoader> {
    public final ValueProvider<ApplicationInfo> adInfo;
    public final ValueProvider<PageState> page;
    public final ValueProvider<JSONObject> config;

    public ReportLoaderFactory(ValueProvider<ApplicationInfo> adInfo, ValueProvider<PageState> page, ValueProvider<JSONObject> config) {
        this.adInfo = adInfo;
        this.page = page;
        this.config = config;
    }

    public static ReportLoaderFactory create(ValueProvider<ApplicationInfo> adInfo, ValueProvider<PageState> page, ValueProvider<JSONObject> config) {
        return new ReportLoaderFactory(adInfo, page, config);
    }

    @Override
    public ReportLoader get() {
        // Nothing is cached: two calls give two separate loaders, each holding whatever the
        // providers return at that moment.
        return new ReportLoader(adInfo.get(), page.get(), config.get());
    }
}
