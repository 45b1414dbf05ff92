/*
 * Stores the set of wallet listener bindings; it defines no methods of its own.
 */
package unnamed;

import java.util.Set;

public final class WalletEventEmitter {
    public final Set<ListenerBinding<WalletEventListener>> listeners;

    public WalletEventEmitter(Set<ListenerBinding<WalletEventListener>> listeners) {
        this.listeners = listeners;
    }
}
