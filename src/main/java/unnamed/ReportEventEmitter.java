/*
 * Keeps the report listener bindings it receives in a final field, with no further logic.
 */
package unnamed;

import java.util.Set;

public final class ReportEventEmitter {
    public final Set<ListenerBinding<ReportEventListener>> listeners;

    public ReportEventEmitter(Set<ListenerBinding<ReportEventListener>> listeners) {
        this.listeners = listeners;
    }
}
