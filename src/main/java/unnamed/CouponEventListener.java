/*
 * Marker type for coupon listeners: it declares no methods to call.
 */
package unnamed;

public interface CouponEventListener {
}
