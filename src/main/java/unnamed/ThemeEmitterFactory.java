/*
 * Makes a new ThemeEventEmitter on each get(). Its listener type is the nested
 * ThemeEvents.Listener, not a top-level interface like the rule or store listeners.
 */
package unnamed;

import java.util.Set;

public final class ThemeEmitterFactory implements ValueProvider<ThemeEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<ThemeEvents.Listener>>> listeners;

    public ThemeEmitterFactory(ValueProvider<Set<ListenerBinding<ThemeEvents.Listener>>> listeners) {
        this.listeners = listeners;
    }

    public static ThemeEmitterFactory create(ValueProvider<Set<ListenerBinding<ThemeEvents.Listener>>> listeners) {
        return new ThemeEmitterFactory(listeners);
    }

    @Override
    public ThemeEventEmitter get() {
        return new ThemeEventEmitter(listeners.get());
    }
}
