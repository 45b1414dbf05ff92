/*
 * Holds the layout emitter, the tray listener bindings and an executor together; it only stores
 * them and defines no methods of its own.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TrayEventEmitter {
    public final LayoutEventEmitter layouts;
    public final Set<ListenerBinding<TrayEventListener>> listeners;
    public final Executor executor;

    public TrayEventEmitter(LayoutEventEmitter layouts, Set<ListenerBinding<TrayEventListener>> listeners, Executor executor) {
        this.layouts = layouts;
        this.listeners = listeners;
        this.executor = executor;
    }
}
