/*
 * Each get makes a wallet listener binding from a fresh read of the relay provider and the
 * module's executor field.
 */
package unnamed;

public final class RelayWalletListenerFactory implements ValueProvider<ListenerBinding<WalletEventListener>> {
    public final ListenerModule module;
    public final ValueProvider<PageRelay> relay;

    public RelayWalletListenerFactory(ListenerModule module, ValueProvider<PageRelay> relay) {
        this.module = module;
        this.relay = relay;
    }

    public static RelayWalletListenerFactory create(ListenerModule module, ValueProvider<PageRelay> relay) {
        return new RelayWalletListenerFactory(module, relay);
    }

    @Override
    public ListenerBinding<WalletEventListener> get() {
        // Only the relay comes through a provider; the executor is a plain module field read at
        // call time, so every binding from this factory holds whatever module.executor is then.
        return new ListenerBinding<>(relay.get(), module.executor);
    }
}
