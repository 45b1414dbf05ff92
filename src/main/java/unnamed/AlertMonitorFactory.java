/*
 * Provider that builds a new AlertMonitor on each get() from its providers of application info,
 * alert listener set and page state.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Set;

public final class AlertMonitorFactory implements ValueProvider<AlertMonitor> {
    public final ValueProvider<ApplicationInfo> adInfo;
    public final ValueProvider<Set<ListenerBinding<AlertListener>>> listeners;
    public final ValueProvider<PageState> page;

    public AlertMonitorFactory(ValueProvider<ApplicationInfo> adInfo, ValueProvider<Set<ListenerBinding<AlertListener>>> listeners, ValueProvider<PageState> page) {
        this.adInfo = adInfo;
        this.listeners = listeners;
        this.page = page;
    }

    public static AlertMonitorFactory create(ValueProvider<ApplicationInfo> adInfo, ValueProvider<Set<ListenerBinding<AlertListener>>> listeners, ValueProvider<PageState> page) {
        return new AlertMonitorFactory(adInfo, listeners, page);
    }

    @Override
    public AlertMonitor get() {
        // The set is passed on as its provider returns it, so monitors from repeated calls may
        // share one set object if that provider caches it.
        return new AlertMonitor(adInfo.get(), listeners.get(), page.get());
    }
}
