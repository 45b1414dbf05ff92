/*
 * Holds the application info, a set of alert listener bindings and the page state, each kept as
 * given in a final field.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Set;

public final class AlertMonitor {
    public final ApplicationInfo adInfo;
    public final Set<ListenerBinding<AlertListener>> listeners;
    public final PageState page;

    public AlertMonitor(ApplicationInfo adInfo, Set<ListenerBinding<AlertListener>> listeners, PageState page) {
        this.adInfo = adInfo;
        this.listeners = listeners;
        this.page = page;
    }
}
