/*
 * Makes a new RuleEventEmitter on each get(), reading the listener set at that moment. With a
 * SetProvider behind it, that set is a fresh LinkedHashSet each time.
 */
package unnamed;

import java.util.Set;

public final class RuleEmitterFactory implements ValueProvider<RuleEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<RuleEventListener>>> listeners;

    public RuleEmitterFactory(ValueProvider<Set<ListenerBinding<RuleEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static RuleEmitterFactory create(ValueProvider<Set<ListenerBinding<RuleEventListener>>> listeners) {
        return new RuleEmitterFactory(listeners);
    }

    @Override
    public RuleEventEmitter get() {
        return new RuleEventEmitter(listeners.get());
    }
}
