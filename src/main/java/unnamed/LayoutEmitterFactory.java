/*
 * Creates a LayoutEventEmitter on each get from the listener set its provider returns at that
 * moment. The set is passed as is, so the emitter holds whatever set that provider built, empty or
 * not.
 */
package unnamed;

import java.util.Set;

public final class LayoutEmitterFactory implements ValueProvider<LayoutEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<LayoutEventListener>>> listeners;

    public LayoutEmitterFactory(ValueProvider<Set<ListenerBinding<LayoutEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static LayoutEmitterFactory create(ValueProvider<Set<ListenerBinding<LayoutEventListener>>> listeners) {
        return new LayoutEmitterFactory(listeners);
    }

    @Override
    public LayoutEventEmitter get() {
        return new LayoutEventEmitter(listeners.get());
    }
}
