/*
 * Serves as a report event listener while it keeps policy listener bindings and a page state, both
 * fixed when it is built.
 */
package unnamed;

import java.util.Set;

public final class PolicyEventEmitter implements ReportEventListener {
    public final Set<ListenerBinding<PolicyEventListener>> listeners;
    public final PageState page;

    public PolicyEventEmitter(Set<ListenerBinding<PolicyEventListener>> listeners, PageState page) {
        this.listeners = listeners;
        this.page = page;
    }
}
