/*
 * Holds the set of coupon listener bindings it is given, each one a listener paired with its
 * executor.
 */
package unnamed;

import java.util.Set;

public final class CouponEventEmitter {
    public final Set<ListenerBinding<CouponEventListener>> listeners;

    public CouponEventEmitter(Set<ListenerBinding<CouponEventListener>> listeners) {
        this.listeners = listeners;
    }
}
