/*
 * Builds an AlertMonitor from the app-info and page-state providers but passes a fixed empty set
 * as the middle argument, so nothing for that argument comes from a provider.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Collections;

public final class FallbackAlertMonitorFactory implements ValueProvider<AlertMonitor> {
    public final ValueProvider<ApplicationInfo> adInfo;
    public final ValueProvider<PageState> page;

    public FallbackAlertMonitorFactory(ValueProvider<ApplicationInfo> adInfo, ValueProvider<PageState> page) {
        this.adInfo = adInfo;
        this.page = page;
    }

    @Override
    public AlertMonitor get() {
        return new AlertMonitor(adInfo.get(), Collections.emptySet(), page.get());
    }
}
