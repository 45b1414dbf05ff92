/*
 * Each get builds a new PolicyEventEmitter from two providers read at that moment: the policy
 * listener bindings and a PageState.
 */
package unnamed;

import java.util.Set;

public final class PolicyEmitterFactory implements ValueProvider<PolicyEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<PolicyEventListener>>> listeners;
    public final ValueProvider<PageState> page;

    public PolicyEmitterFactory(ValueProvider<Set<ListenerBinding<PolicyEventListener>>> listeners, ValueProvider<PageState> page) {
        this.listeners = listeners;
        this.page = page;
    }

    public static PolicyEmitterFactory create(ValueProvider<Set<ListenerBinding<PolicyEventListener>>> listeners, ValueProvider<PageState> page) {
        return new PolicyEmitterFactory(listeners, page);
    }

    @Override
    public PolicyEventEmitter get() {
        // Both providers are asked again on every call, listeners first and then page, so two
        // emitters each get whatever those providers return at their own calls.
        return new PolicyEventEmitter(listeners.get(), page.get());
    }
}
