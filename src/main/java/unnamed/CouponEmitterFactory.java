/*
 * Provider that builds a new CouponEventEmitter on each get() around the set of coupon listener
 * bindings its provider returns.
 */
package unnamed;

import java.util.Set;

public final class CouponEmitterFactory implements ValueProvider<CouponEventEmitter> {
    public final ValueProvider<Set<ListenerBinding<CouponEventListener>>> listeners;

    public CouponEmitterFactory(ValueProvider<Set<ListenerBinding<CouponEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static CouponEmitterFactory create(ValueProvider<Set<ListenerBinding<CouponEventListener>>> listeners) {
        return new CouponEmitterFactory(listeners);
    }

    @Override
    public CouponEventEmitter get() {
        // The set is handed over as returned, so emitters may share it when the provider caches
        // it.
        return new CouponEventEmitter(listeners.get());
    }
}
