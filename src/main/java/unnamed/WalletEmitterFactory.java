/*
 * Creates a new WalletEventEmitter on each get() around the wallet listener-binding set its
 * provider returns at that moment; create() merely forwards to the constructor.
 */
package unnamed;

import java.util.Set;

public final class WalletEmitterFactory implements ValueProvider<WalletEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<WalletEventListener>>> listeners;

    public WalletEmitterFactory(ValueProvider<Set<ListenerBinding<WalletEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static WalletEmitterFactory create(ValueProvider<Set<ListenerBinding<WalletEventListener>>> listeners) {
        return new WalletEmitterFactory(listeners);
    }

    @Override
    public WalletEventEmitter get() {
        return new WalletEventEmitter(listeners.get());
    }
}
